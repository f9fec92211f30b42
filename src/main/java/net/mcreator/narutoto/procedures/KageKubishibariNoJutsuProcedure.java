/*
 * Either cancels or casts the shadow neck bind, depending on m_6144_ of the caster. The cancel
 * branch removes every KageKubishibariEntity in the 100 box whose jutsu_owner tag matches the
 * caster's m_20149_ string. It then raises kubishibari_block and queues its reset one tick later,
 * so any further call in that tick returns at once. The cast branch spends 50 chakra, spawns a
 * bind at the caster's block position, tags it with its owner and a jutsu_level, and adds
 * b_skilled to nara_skilled.
 */
package net.mcreator.narutoto.procedures;


import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.KageKubishibariEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

/**
 * Shadow neck bind: a release spawns the bind under the caster (50 chakra), tagged jutsu_owner; a release while
 * sneaking removes the caster's bind. ReleaseJustuPProcedure calls this twice for one sneaking release, so the cancel
 * blocks the second call of that release ("kubishibari_block" for 1 tick).
 */
public class KageKubishibariNoJutsuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// m_128459_ gives 0 for a missing key, so a caster who never cancelled is not blocked.
		// While the flag is 1, both branches are skipped, the cast included.
		if (entity.getPersistentData().m_128459_("kubishibari_block") == 1)
			return;
		if (entity.m_6144_()) {
			// Only binds whose owner tag equals this caster's string match, so other casters'
			// binds in range stay.
			for (KageKubishibariEntity _bind : world.m_6443_(KageKubishibariEntity.class, AABB.m_165882_(entity.m_20182_(), 100, 100, 100), e -> e.getPersistentData().m_128461_("jutsu_owner").equals(entity.m_20149_())))
				_bind.m_146870_();
			// The flag is raised after the removal, and this branch spends and refunds no chakra.
			entity.getPersistentData().m_128347_("kubishibari_block", 1);
			NarutotoMod.queueServerWork(1, () -> {
				entity.getPersistentData().m_128347_("kubishibari_block", 0);
			});
			// Returning here keeps a cancel from also casting a new bind.
			return;
		}
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 50) {
			if (!(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
				{
					double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra - 50;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.chakra = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "kage")), SoundSource.PLAYERS, 2.5f, 1f);
			Entity _spawned = null;
			if (world instanceof ServerLevel _level) {
				// The bind spawns at m_20183_, the caster's block position, and only when the
				// world is a ServerLevel.
				Entity _entityToSpawn = NarutotoModEntities.KAGE_KUBISHIBARI.get().m_262496_(_level, entity.m_20183_(), MobSpawnType.MOB_SUMMONED);
				_spawned = _entityToSpawn;
			}
			// The KageKubishibariEntity just spawned gets the caster's data.
			if (_spawned != null) {
				_spawned.getPersistentData().m_128359_("jutsu_owner", entity.m_20149_());
				// For example, nara_skilled 40 and attribute_ninjutsu 10 give 20 + 40/8 + 10*0.5 =
				// 30. The 8d keeps the division in double, so nara_skilled 4 adds 0.5 rather than
				// 0.
				_spawned.getPersistentData().m_128347_("jutsu_level", 20 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).nara_skilled / 8d + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_ninjutsu * 0.5);
			}
			// The skill grows by the world's b_skilled on every cast.
			{
				// This runs after jutsu_level is stored, so the gain only affects the next bind.
				double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).nara_skilled + NarutotoModVariables.MapVariables.get(world).b_skilled;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.nara_skilled = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.notenoughchakra").getString()), true);
		}
	}
}
