// Stand-in for Minecraft 1.20.1's net.minecraft.network.chat.MutableComponent: only the members that the mod calls or overrides.
package net.minecraft.network.chat;

public class MutableComponent implements net.minecraft.network.chat.Component {
}
