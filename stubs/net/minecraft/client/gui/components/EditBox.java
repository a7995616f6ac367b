// Stand-in for Minecraft's EditBox: its value, cursor and length limit; text comes in through insertText.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private String value = "";
	private int cursor;
	private int maxLength = 32;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(message);
	}

	public void m_94164_(String text) {
		insertText(text);
	}

	public void insertText(String text) {
		String typed = text.substring(0, Math.min(text.length(), maxLength - value.length()));
		value = value.substring(0, cursor) + typed + value.substring(cursor);
		m_94192_(cursor + typed.length());
	}

	public void m_94192_(int pos) {
		moveCursorTo(pos, false);
	}

	public void moveCursorTo(int pos, boolean shift) {
		cursor = Math.max(0, Math.min(pos, value.length()));
	}

	public String m_94155_() {
		return getValue();
	}

	public String getValue() {
		return value;
	}

	public void m_94144_(String text) {
		setValue(text);
	}

	public void setValue(String text) {
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
		m_94192_(value.length());
	}

	public void m_94167_(String suggestion) {
		setSuggestion(suggestion);
	}

	public void setSuggestion(String suggestion) {
		// a suggestion is only drawn, and the stand-in draws nothing
	}

	public void m_94199_(int length) {
		setMaxLength(length);
	}

	public void setMaxLength(int length) {
		maxLength = length;
	}

	public void m_94120_() {
		// the tick only blinks the cursor
	}
}
