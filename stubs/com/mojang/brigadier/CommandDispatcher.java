// Stand-in for brigadier's CommandDispatcher: runs a line of literal words.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.List;

public class CommandDispatcher<S> {
	private final List<LiteralArgumentBuilder<S>> roots = new ArrayList<>();

	public void register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
	}

	public int execute(String input, S source) {
		List<LiteralArgumentBuilder<S>> next = roots;
		LiteralArgumentBuilder<S> node = null;
		for (String word : input.trim().split(" +")) {
			node = next.stream().filter(n -> n.literal.equals(word)).findFirst().orElse(null);
			if (node == null)
				break;
			next = node.children;
		}
		// An unknown or incomplete line throws IllegalArgumentException in this stub; brigadier
		// throws CommandSyntaxException.
		if (node == null || node.command == null)
			throw new IllegalArgumentException("Unknown or incomplete command: " + input);
		return node.command.run(new CommandContext<>(source));
	}
}
