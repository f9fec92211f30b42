/*
 * Does nothing: execute takes no arguments and has an empty body.
 */
package net.mcreator.narutoto.procedures;

public class TextureProcedure {
	public static void execute() {
	}
}
