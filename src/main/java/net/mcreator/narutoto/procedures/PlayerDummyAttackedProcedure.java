/*
 * Acts when a PlayerDummyEntity is attacked while its m_269323_ entity has the persistent value
 * "if_telescope" equal to 1. It clears that value and resets and syncs the entity's intangible
 * variable, sets survival mode and moves the entity to the dummy. It then plays a sound and hits
 * the dummy for 1000. After a queued delay of 1, the linked entity takes the original amount. The
 * public execute runs the same check without an event.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.PlayerDummyEntity;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerDummyAttackedProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event == null || event.getEntity() == null)
			return;
		execute(event, event.getEntity().m_9236_(), event.getSource(), event.getEntity(), event.getAmount());
	}

	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity, double amount) {
		execute(null, world, damagesource, entity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, DamageSource damagesource, Entity entity, double amount) {
		if (damagesource == null || entity == null)
			return;
		// Damage of type DamageTypes.f_268724_ is ignored, as is a dummy with no linked entity;
		// the value m_128459_ reads for "if_telescope" must equal exactly 1.
		if (((entity instanceof PlayerDummyEntity) && !damagesource.m_276093_(DamageTypes.f_268724_)) && (entity instanceof TamableAnimal _tamIsAtg ? _tamIsAtg.m_269323_() : null) != null
				&& (entity instanceof TamableAnimal _tamGetAtg ? _tamGetAtg.m_269323_() : null).getPersistentData().m_128459_("if_telescope") == 1) {
			(entity instanceof TamableAnimal _tamGetAtg ? _tamGetAtg.m_269323_() : null).getPersistentData().m_128347_("if_telescope", 0);
			{
				// if_telescope is already 0 here, so any later attack event for this dummy fails
				// the check above and this block does not run again.
				boolean _setval = false;
				(entity instanceof TamableAnimal _tamSetAtg ? _tamSetAtg.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.intangible = _setval;
					capability.syncPlayerVariables((entity instanceof TamableAnimal _tamSyncAtg ? _tamSyncAtg.m_269323_() : null));
				});
			}
			if ((entity instanceof TamableAnimal _tamStrTmAtg ? _tamStrTmAtg.m_269323_() : null) instanceof ServerPlayer _serverPlayer5)
				_serverPlayer5.m_143403_(GameType.SURVIVAL);
			{
				// m_6021_ moves the entity; a ServerPlayer also gets m_9774_ on its f_8906_ with
				// the dummy's coordinates and its own m_146908_ and m_146909_ values.
				Entity _ent11 = (entity instanceof TamableAnimal _tamTpAtg ? _tamTpAtg.m_269323_() : null);
				_ent11.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				if (_ent11 instanceof ServerPlayer _serverPlayer12)
					_serverPlayer12.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent11.m_146908_(), _ent11.m_146909_());
			}
			if (entity != null) {
				// The sound plays only when the dummy's level is a ServerLevel and m_5776_ is
				// false.
				if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level13)
					_level13.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("minecraft:entity.generic.extinguish_fire")), SoundSource.PLAYERS, (float) 2.5, 1);
			}
			// The damage source uses DamageTypes.f_268433_ from the world's registry access, the
			// same type used for the deferred hit below.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) 1000);
			// The linked entity is looked up again when the queued work runs, and the hit is
			// skipped if it is null by then; amount is the value passed to this call.
			NarutotoMod.queueServerWork(1, () -> {
				if ((entity instanceof TamableAnimal _tamOwnAtg ? _tamOwnAtg.m_269323_() : null) != null)
					(entity instanceof TamableAnimal _tamOwnAtg ? _tamOwnAtg.m_269323_() : null).m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) amount);
			});
		}
	}
}
