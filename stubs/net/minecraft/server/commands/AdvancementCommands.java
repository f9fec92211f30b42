// Stand-in for Minecraft 1.20.1's net.minecraft.server.commands.AdvancementCommands: /advancement revoke <targets> everything (the form that the mod runs) and grant <targets> only <advancement> (an operator's grant).
package net.minecraft.server.commands;

import java.util.Collection;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

/**
 * Only two forms of the game's /advancement command are registered: grant only and revoke
 * everything. The game also has from, until and through modes and an optional criterion after
 * only, and those lines fail to parse here.
 */
public class AdvancementCommands {
	public static void m_136310_(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("advancement").requires(s -> s.m_6761_(2))
				.then(Commands.m_82127_("grant").then(Commands.m_82129_("targets", EntityArgument.m_91470_()).then(Commands.m_82127_("only").then(Commands.m_82129_("advancement", ResourceLocationArgument.m_106984_())
						.executes(c -> grant(c.getSource(), EntityArgument.m_91477_(c, "targets"), ResourceLocationArgument.m_107011_(c, "advancement")))))))
				.then(Commands.m_82127_("revoke").then(Commands.m_82129_("targets", EntityArgument.m_91470_()).then(Commands.m_82127_("everything").executes(c -> revoke(c.getSource(), EntityArgument.m_91477_(c, "targets")))))));
	}

	/** Takes every criterion that each target has of every advancement; counts the advancements taken. */
	private static int revoke(CommandSourceStack source, Collection<ServerPlayer> targets) throws CommandSyntaxException {
		Collection<Advancement> all = source.m_81377_().m_129889_().m_136028_();
		int revoked = 0;
		for (ServerPlayer player : targets)
			for (Advancement adv : all) {
				boolean any = false;
				for (String criterion : player.m_8960_().m_135996_(adv).m_8220_())
					any |= player.m_8960_().m_135998_(adv, criterion);
				revoked += any ? 1 : 0;
			}
		String who = targets.size() == 1 ? targets.iterator().next().m_5446_().getString() : targets.size() + " players";
		if (revoked == 0)
			throw CommandSyntaxException.create("Couldn't revoke " + all.size() + " advancements from " + who + " as they don't have them");
		int count = revoked;
		source.m_288197_(() -> Component.m_237113_("Revoked " + all.size() + " advancements from " + who), true);
		return count;
	}

	/** Awards each target every criterion it still lacks of the advancement, as the mod's own awards do (the earn event is posted); counts the targets that had not had it. */
	private static int grant(CommandSourceStack source, Collection<ServerPlayer> targets, ResourceLocation id) throws CommandSyntaxException {
		Advancement adv = source.m_81377_().m_129889_().m_136041_(id);
		if (adv == null)
			throw CommandSyntaxException.create("Unknown advancement: " + id);
		int granted = 0;
		for (ServerPlayer player : targets) {
			AdvancementProgress progress = player.m_8960_().m_135996_(adv);
			if (progress.m_8193_())
				continue;
			for (String criterion : progress.m_8219_())
				player.m_8960_().m_135988_(adv, criterion);
			granted++;
		}
		String who = targets.size() == 1 ? targets.iterator().next().m_5446_().getString() : targets.size() + " players";
		if (granted == 0)
			throw CommandSyntaxException.create("Couldn't grant advancement " + id + " to " + who + " as they already have it");
		source.m_288197_(() -> Component.m_237113_("Granted the advancement " + id + " to " + who), true);
		return granted;
	}
}
