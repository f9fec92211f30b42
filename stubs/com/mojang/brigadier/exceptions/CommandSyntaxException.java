// Stand-in for Brigadier's com.mojang.brigadier.exceptions.CommandSyntaxException: only the members that the mod calls or overrides.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends java.lang.Exception {
}
