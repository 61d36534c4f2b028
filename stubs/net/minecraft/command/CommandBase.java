// Stand-in for Minecraft's CommandBase: parsing of a command's numbers.
package net.minecraft.command;

public abstract class CommandBase {
	/**
	 * Unlike Minecraft, which throws NumberInvalidException with a translation key, this stub
	 * throws a plain CommandException with an English message.
	 */
	public static int func_175764_a(String text, int min, int max) throws CommandException {
		int value;
		try {
			value = Integer.parseInt(text);
		} catch(NumberFormatException e) {
			throw new CommandException("'%s' is not a valid number", text);
		}
		if(value < min) throw new CommandException("The number (%d) is too small, it must be at least %d", value, min);
		if(value > max) throw new CommandException("The number (%d) is too big, it must be at most %d", value, max);
		return value;
	}

	public static double func_180526_a(String text, double min) throws CommandException {
		double value;
		try {
			value = Double.parseDouble(text);
		} catch(NumberFormatException e) {
			value = Double.NaN;
		}
		if(Double.isNaN(value) || Double.isInfinite(value)) throw new CommandException("'%s' is not a valid number", text);
		if(value < min) throw new CommandException("The number (%s) is too small, it must be at least %s", value, min);
		return value;
	}
}
