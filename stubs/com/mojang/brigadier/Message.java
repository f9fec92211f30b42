// Stand-in for Brigadier's com.mojang.brigadier.Message: a message with plain text.
package com.mojang.brigadier;

public interface Message {
	String getString();
}
