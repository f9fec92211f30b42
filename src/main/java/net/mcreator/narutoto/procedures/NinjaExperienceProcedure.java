/*
 * Turns stored ninja experience into ninja levels for a player, chosen from the given entity or
 * from its target. Each level spends (L + 1) * (4L + 20) experience and grants 5 attribute and 2
 * jutsu points. Variables are synced to the client only when something changed. A real level-up
 * also shows a message, broadcasts a chat line, spawns particles and plays a sound.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class NinjaExperienceProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A player rewards itself. For any other entity the reward goes to the mob's current
		// target if it is a Player, or to a tamable target's owner if that owner is a Player. A
		// Player is never a TamableAnimal, so at most one of the two branches below runs.
		if (entity instanceof Player) {
			processLevelUp((Player) entity);
			return;
		}
		Entity target = null;
		if (entity instanceof Mob _mob)
			target = _mob.m_5448_();
		if (target instanceof Player) {
			processLevelUp((Player) target);
		}
		if (target instanceof TamableAnimal tamable
				&& tamable.m_269323_() instanceof Player) {
			processLevelUp((Player) tamable.m_269323_());
		}
	}
	private static void processLevelUp(Player rewardPlayer) {
		// Only living players on the server side are processed.
		if (rewardPlayer.m_6084_() && !rewardPlayer.m_9236_().m_5776_()) {
			rewardPlayer.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(given0 -> {
				NarutotoModVariables.PlayerVariables cap = (NarutotoModVariables.PlayerVariables) given0;
				boolean actuallyLeveledUp = false;
				boolean needsSync = false;
				// Keeps levelling while experience covers the cost. Example: level 0 with 70
				// experience pays 20 to reach level 1 (50 left), then 48 to reach level 2 (2
				// left), and stops because 2 < 84. That run gives 10 attribute and 4 jutsu points.
				while (true) {
					double current_need = (cap.ninja_level + 1.0) * (cap.ninja_level * 4.0 + 20.0);
					if (cap.ninja_experience >= current_need) {
						cap.ninja_level += 1.0;
						cap.ninja_experience -= current_need;
						cap.attribute_point += 5.0;
						cap.jutsu_point += 2.0;
						actuallyLeveledUp = true;
						needsSync = true;
					} else {
						break;
					}
				}
				// levelup_need is refreshed even without a level-up, so it always matches the cost
				// of the next level.
				double final_need = (cap.ninja_level + 1.0) * (cap.ninja_level * 4.0 + 20.0);
				if (cap.levelup_need != final_need) {
					cap.levelup_need = final_need;
					needsSync = true;
				}
				// Clamps negative experience to 0 and counts that as a change to sync.
				if (cap.ninja_experience < 0.0) {
					cap.ninja_experience = 0.0;
					needsSync = true;
				}
				if (needsSync) {
					cap.syncPlayerVariables(rewardPlayer);
				}
				if (actuallyLeveledUp) {
					// The true argument shows this text in the action bar, not in chat.
					rewardPlayer.m_5661_(
							(Component.m_237113_((Component.m_237115_("text.levelup").getString()))), true);
						if (rewardPlayer.m_20194_() != null) {
							MinecraftServer mcserv = rewardPlayer.m_20194_();
						// The command source sits at the player's position and rotation with
						// permission level 4, so @s and the ~ coordinates in the commands below
						// resolve to this player.
						CommandSourceStack s = new CommandSourceStack(CommandSource.f_80164_, 
								rewardPlayer.m_20182_(), rewardPlayer.m_20155_(), 
								(rewardPlayer.m_9236_() instanceof ServerLevel sl) ? sl : null, 
								4, rewardPlayer.m_7755_().getString(), 
								rewardPlayer.m_5446_(), mcserv, rewardPlayer);
						// The "##" pattern prints the level with no decimals, so 12.0 becomes
						// "12".
						String formattedLevel = new DecimalFormat("##").format(cap.ninja_level);
						rewardPlayer.m_20194_().m_129892_().m_230957_(s, 
							"/tellraw @a [{\"selector\":\"@s\"},{\"text\":\"" + Component.m_237115_("text.levelup_chat").getString() + formattedLevel + "\"}]");
						rewardPlayer.m_20194_().m_129892_().m_230957_(s, 
							"/particle narutoto:chakra ~ ~ ~ 0.2 0.3 0.2 0.5 50 force");
						}
					Level level = rewardPlayer.m_9236_();
					if (level instanceof ServerLevel sl) {
						sl.m_5594_(null, rewardPlayer.m_20183_(), 
							BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:level_up")), 
							SoundSource.PLAYERS, 2.5F, 1.0F);
					}
				}
			});
			return;
		}
	}
}
