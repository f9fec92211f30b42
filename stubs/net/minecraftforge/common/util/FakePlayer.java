// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.common.util.FakePlayer: a server player with no client, for commands run without one.
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class FakePlayer extends ServerPlayer {
	public FakePlayer(ServerLevel level, GameProfile name) {
		// Forge's version also sets a fake network handler here.
		super(level.m_7654_(), level, name);
	}
}
