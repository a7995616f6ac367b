// Stand-in for Mojang's brigadier (not served on Maven Central): what a command runs.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;

public interface Command<S> {
	/**
	 * Declares no CommandSyntaxException, unlike brigadier's run.
	 */
	int run(CommandContext<S> context);
}
