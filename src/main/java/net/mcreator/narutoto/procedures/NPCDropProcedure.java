/*
 * Spawns loot where certain NPCs die, driven by LivingDeathEvent. Each NPC type is tested
 * separately with its own roll. Itachi always drops his eyeball and Sasuke always drops a
 * Sharingan eyeball. The Uchiha, Minato, White Zetsu, Hyuga and Neji types drop with chances of 1
 * in 5, 5, 20, 5 and 3 respectively. Items are spawned only in a ServerLevel, at the death
 * coordinates, and the event itself is left unchanged.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.HyugaNPCEntity;
import net.mcreator.narutoto.entity.ItachiNPCEntity;
import net.mcreator.narutoto.entity.MinatoNPCEntity;
import net.mcreator.narutoto.entity.NejiNPCEntity;
import net.mcreator.narutoto.entity.SasukeNPCEntity;
import net.mcreator.narutoto.entity.UchihaNPC1Entity;
import net.mcreator.narutoto.entity.UchihaNPC2Entity;
import net.mcreator.narutoto.entity.UchihaNPC3Entity;
import net.mcreator.narutoto.entity.WhiteZetsuEntity;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NPCDropProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// The coordinates are the dying entity's position when the event fires, so every drop
			// appears where it died.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
		}
	}

	/**
	 * Entry without an event; the result is identical because the event is never read.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		double r2 = 0;
		double r3 = 0;
		double r4 = 0;
		double r5 = 0;
		double r6 = 0;
		double r7 = 0;
		if (entity instanceof ItachiNPCEntity) {
			// On a client level nothing is spawned, so each drop is created once, on the server.
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(NarutotoModItems.ITACHI_EYEBALL.get()));
				// Every dropped stack holds one item, and it cannot be picked up for 10 ticks
				// (half a second).
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (entity instanceof SasukeNPCEntity) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(NarutotoModItems.SHARINGAN_EYEBALL.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		// The three Uchiha NPC types share one roll. The bounds are inclusive and only 1 wins, so
		// 1 to 5 gives a 20% chance.
		if (entity instanceof UchihaNPC1Entity || entity instanceof UchihaNPC2Entity || entity instanceof UchihaNPC3Entity) {
			r = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
			if (r == 1) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(NarutotoModItems.SHARINGAN_EYEBALL.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
		if (entity instanceof MinatoNPCEntity) {
			r2 = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
			if (r2 == 1) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(NarutotoModItems.HIRAISHIN_KUNAI_WEAPON.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
		if (entity instanceof WhiteZetsuEntity) {
			// Only 1 out of 1 to 20 wins, a 5% chance for the needle.
			r3 = Mth.m_216271_(RandomSource.m_216327_(), 1, 20);
			if (r3 == 1) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(NarutotoModItems.HASHIRAMA_NEEDLE.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
		if (entity instanceof HyugaNPCEntity) {
			r4 = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
			if (r4 == 1) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(NarutotoModItems.BYAKUGAN_EYEBALL.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
		if (entity instanceof NejiNPCEntity) {
			// Neji gets the same eyeball as the Hyuga NPCs, but at 1 in 3 (about 33%) instead of 1
			// in 5.
			r5 = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (r5 == 1) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(NarutotoModItems.BYAKUGAN_EYEBALL.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
