// Stand-in for Minecraft 1.20.1's net.minecraft.server.commands.AdvancementCommands: /advancement revoke <targets> everything (the form that the mod runs).
package net.minecraft.server.commands;

import java.util.Collection;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.advancements.Advancement;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class AdvancementCommands {
	public static void m_136310_(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("advancement").requires(s -> s.m_6761_(2))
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
}
