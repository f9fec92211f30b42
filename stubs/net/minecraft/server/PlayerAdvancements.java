// Stand-in for Minecraft 1.20.1's net.minecraft.server.PlayerAdvancements: one player's progress; awards post Forge's events.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AdvancementEvent;

public class PlayerAdvancements {
	private ServerPlayer player;
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	public PlayerAdvancements(ServerPlayer player) {
		this.player = player;
	}

	public void m_135979_(ServerPlayer player) {
		this.player = player;
	}

	public AdvancementProgress m_135996_(Advancement adv) {
		return progress.computeIfAbsent(adv, AdvancementProgress::new);
	}

	public AdvancementProgress getOrStartProgress(Advancement adv) {
		return m_135996_(adv);
	}

	/** Grants one criterion; true if it was not had before. */
	public boolean m_135988_(Advancement adv, String criterion) {
		AdvancementProgress p = m_135996_(adv);
		boolean wasDone = p.m_8193_();
		if (!p.m_8196_(criterion))
			return false;
		// Only the earn event follows completion here; the game also grants the advancement's
		// rewards.
		if (!wasDone && p.m_8193_())
			MinecraftForge.EVENT_BUS.post(new AdvancementEvent.AdvancementEarnEvent(player, adv));
		return true;
	}

	public boolean award(Advancement adv, String criterion) {
		return m_135988_(adv, criterion);
	}

	public boolean m_135998_(Advancement adv, String criterion) {
		return m_135996_(adv).m_8209_(criterion);
	}
}
