// Stand-in for Minecraft's Button: its message and what pressing it does; no place is kept, as nothing is drawn.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
	private final OnPress onPress;

	protected Button(Component message, OnPress onPress) {
		super(message);
		this.onPress = onPress;
	}

	public void m_5691_() {
		onPress.m_93750_(this);
	}

	public static Builder m_253074_(Component message, OnPress onPress) {
		return builder(message, onPress);
	}

	public static Builder builder(Component message, OnPress onPress) {
		return new Builder(new Button(message, onPress));
	}

	public interface OnPress {
		void m_93750_(Button button);
	}

	public static class Builder {
		private final Button button;

		private Builder(Button button) {
			this.button = button;
		}

		public Builder m_252987_(int x, int y, int width, int height) {
			return bounds(x, y, width, height);
		}

		/**
		 * This stub ignores the bounds; Minecraft's builder sets the button's position and size
		 * from them.
		 */
		public Builder bounds(int x, int y, int width, int height) {
			return this;
		}

		public Button m_253136_() {
			return build();
		}

		public Button build() {
			return button;
		}
	}
}
