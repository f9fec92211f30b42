/*
 * Keeps tamed shadow clones near their owner. On every living-entity tick, a CloneNewEntity whose
 * owner is at least 50 blocks away on any single axis is moved to the owner's exact coordinates.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.CloneNewEntity;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ShadowCloneTPProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * This entry point lets other code run the same check without a tick event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Distance is tested per axis, not as a straight line. A clone at x=10 with its owner at
		// x=65 differs by 55 and is moved, while an offset of 40 on every axis (about 69 blocks
		// diagonally) is not.
		if ((entity instanceof CloneNewEntity && entity instanceof TamableAnimal _tamIsTame && _tamIsTame.m_269323_() != null) && (Math.abs(entity.m_20185_() - (entity instanceof TamableAnimal _tamOwn ? _tamOwn.m_269323_() : null).m_20185_()) >= 50
				|| Math.abs(entity.m_20186_() - (entity instanceof TamableAnimal _tamOwn ? _tamOwn.m_269323_() : null).m_20186_()) >= 50 || Math.abs(entity.m_20189_() - (entity instanceof TamableAnimal _tamOwn ? _tamOwn.m_269323_() : null).m_20189_()) >= 50)) {
			{
				Entity _ent = entity;
				// The owner's x, y and z are each looked up again here, and the clone keeps its
				// own rotation.
				_ent.m_6021_((entity instanceof TamableAnimal _tamOwn ? _tamOwn.m_269323_() : null).m_20185_(), (entity instanceof TamableAnimal _tamOwn ? _tamOwn.m_269323_() : null).m_20186_(),
						(entity instanceof TamableAnimal _tamOwn ? _tamOwn.m_269323_() : null).m_20189_());
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity instanceof TamableAnimal _tamOwn ? _tamOwn.m_269323_() : null).m_20185_(), (entity instanceof TamableAnimal _tamOwn ? _tamOwn.m_269323_() : null).m_20186_(),
							(entity instanceof TamableAnimal _tamOwn ? _tamOwn.m_269323_() : null).m_20189_(), _ent.m_146908_(), _ent.m_146909_());
			}
		}
	}
}
