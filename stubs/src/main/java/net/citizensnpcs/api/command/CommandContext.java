// Stand-in for the Citizens API: the words typed, the command label first.
package net.citizensnpcs.api.command;

public class CommandContext {
	private final String[] words;

	public CommandContext(String[] words) {
		this.words = words;
	}

	public String getString(int index) {
		return words[index + 1];
	}

	public int length() {
		return words.length;
	}
}
