/*
 * Gives ninja-tagged mobs a chance to avoid an incoming attack, and lets a player with a running
 * substitution do the same. Each LivingAttackEvent goes through execute, which rolls 1 to 20. A
 * roll of 1 makes a grounded mob leap away. A roll of 2 drops a substitution block in its place
 * and puts the mob behind the attacker. Either outcome cancels the event, so no damage is taken.
 * Cooldowns are kept in the entity's persistent data as dodge_cd and sub_cd: each is set to 1 on
 * use and reset to 0 by queued server work.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.BanditEntity;
import net.mcreator.narutoto.entity.ItachiNPCEntity;
import net.mcreator.narutoto.entity.NineTails4Entity;
import net.mcreator.narutoto.entity.WhiteZetsuEntity;
import net.mcreator.narutoto.init.NarutotoModBlocks;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NPCDodgeProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// Level and coordinates are read from the victim before any dodge moves it, so the
			// substitution block later lands at this original spot. The attacker passed on is the
			// entity the damage source credits, which can be null for sources without one.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getSource(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	@SubscribeEvent
	public static void onEntityJoin(EntityJoinLevelEvent event) {
		// Both cooldowns are released by queued tasks that are not saved, so a cooldown saved at 1
		// is cleared when the mob joins a level again.
		if (event.getEntity() instanceof Mob) {
			event.getEntity().getPersistentData().m_128347_("dodge_cd", 0);
			event.getEntity().getPersistentData().m_128347_("sub_cd", 0);
		}
	}

	/**
	 * Entry without an event: the same checks and moves run, but there is nothing to cancel or
	 * deny.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, damagesource, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity, Entity sourceentity) {
		// Every branch reads the attacker, so damage with no credited entity never triggers a
		// dodge.
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		double r = 0;
		// A player's running substitution (SubstitutionGetProcedure) takes the hit as an NPC's substitution does, and ends.
		boolean substitution = entity instanceof Player && IfSubstitutionProcedure.execute(entity);
		// An NPC qualifies only when all of these hold: its type is tagged normal_ninja or
		// bad_ninja but it is not a White Zetsu or Bandit; the hit is neither wind_damage nor the
		// other listed damage type; it is not under GENJUTSU and carries no passenger; and both
		// if_battle and has_target equal exactly 1. A substituting player skips every one of these
		// checks.
		if (substitution || !(entity instanceof WhiteZetsuEntity) && !(entity instanceof BanditEntity)
				&& (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:normal_ninja"))) || entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:bad_ninja"))))
				&& !damagesource.m_276093_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:wind_damage"))) && !damagesource.m_276093_(DamageTypes.f_286979_)
				&& !(entity instanceof LivingEntity _livingEntity8 && _livingEntity8.m_21023_(NarutotoModMobEffects.GENJUTSU.get())) && !entity.m_20160_()
				&& entity.getPersistentData().m_128459_("if_battle") == 1 && entity.getPersistentData().m_128459_("has_target") == 1) {
			// The random bounds are inclusive, so 1 and 2 each come up once in 20 rolls (5% each),
			// and 3 to 20 do nothing. A substituting player is forced onto 2.
			r = substitution ? 2 : Mth.m_216271_(RandomSource.m_216327_(), 1, 20);
			if (r == 1) {
				// Off the ground or while dodge_cd is 1, the roll is wasted and the hit lands.
				if (entity.m_20096_() && entity.getPersistentData().m_128459_("dodge_cd") == 0) {
					entity.getPersistentData().m_128347_("dodge_cd", 1);
					// dodge_cd is released after a random 200 to 400 ticks, about 10 to 20
					// seconds.
					NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 200, 400), () -> {
						entity.getPersistentData().m_128347_("dodge_cd", 0);
					});
					{
						Entity _ent = entity;
						// Commands run only on the server, as this entity at its position with
						// permission level 4. The sound reaches players within 64 blocks at volume
						// 2, pitch 1 and minimum volume 0.3.
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
									new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _l ? _l : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"playsound narutoto:jump player @a[distance=..64] ~ ~ ~ 2 1 0.3");
					}
					// The push is a fixed world-space vector toward negative X and negative Z,
					// plus 0.5 upward, whichever way either entity faces.
					entity.m_20256_(new Vec3(-1, 0.5, -1));
					// Cancelling the attack is what stops the damage; DENY is only used for events
					// that cannot be cancelled.
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					} else if (event != null && event.hasResult()) {
						event.setResult(Event.Result.DENY);
					}
				}
			} else if (r == 2) {
				// Itachi, Nine Tails 4 and clone-tagged types never substitute, and sub_cd must be
				// 0. A substituting player bypasses both checks.
				if (substitution || !(entity instanceof ItachiNPCEntity) && !(entity instanceof NineTails4Entity) && !entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:clone")))
						&& entity.getPersistentData().m_128459_("sub_cd") == 0) {
					entity.getPersistentData().m_128347_("sub_cd", 1);
					NarutotoMod.queueServerWork(200, () -> {
						entity.getPersistentData().m_128347_("sub_cd", 0);
					});
					{
						Entity _ent = entity;
						// The smoke here and the clonedie sound below fire before the teleport, so
						// both happen where the entity stood. The leading slash is accepted by the
						// prefixed-command call.
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
									new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _l ? _l : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"/particle minecraft:poof ~ ~ ~ 0.1 0.2 0.1 0.5 100 force");
					}
					if (world instanceof ServerLevel _level) {
						// The block starts two blocks above the event coordinates, not above the
						// entity's current position.
						FallingBlockEntity.m_201971_(_level, BlockPos.m_274561_(x, y + 2, z), (NarutotoModBlocks.SUBSTITUTION.get()).m_49966_());
					}
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
									new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _l ? _l : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"playsound narutoto:clonedie player @a[distance=..64] ~ ~ ~ 2 1 0.3");
					}
					// Move behind the attacker: ray one block backwards from its eyes
					{
						Entity _ent = entity;
						// The ray runs from the attacker's eyes to one block opposite its look
						// direction and stops early at a block outline. Only that block's integer
						// X and Z are used, with the attacker's feet Y. For example, eyes at
						// (10.5, 65.6, 4.5) looking along +Z end at (10.5, 65.6, 3.5), which gives
						// X 10 and Z 3. A ServerPlayer is also moved through its connection,
						// keeping its own yaw and pitch.
						_ent.m_6021_((sourceentity.m_9236_().m_45547_(new ClipContext(sourceentity.m_20299_(1f), sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(-1)), ClipContext.Block.OUTLINE,
								ClipContext.Fluid.NONE, sourceentity)).m_82425_().m_123341_()),
								sourceentity.m_20186_(),
								(sourceentity.m_9236_().m_45547_(new ClipContext(sourceentity.m_20299_(1f), sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(-1)), ClipContext.Block.OUTLINE,
										ClipContext.Fluid.NONE, sourceentity)).m_82425_().m_123343_()));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((sourceentity.m_9236_().m_45547_(new ClipContext(sourceentity.m_20299_(1f), sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(-1)), ClipContext.Block.OUTLINE,
									ClipContext.Fluid.NONE, sourceentity)).m_82425_().m_123341_()),
									sourceentity.m_20186_(),
									(sourceentity.m_9236_().m_45547_(new ClipContext(sourceentity.m_20299_(1f), sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(-1)), ClipContext.Block.OUTLINE,
											ClipContext.Fluid.NONE, sourceentity)).m_82425_().m_123343_()),
									_ent.m_146908_(), _ent.m_146909_());
					}
					// Non-player living attackers get GENJUTSU_2 for 60 ticks at amplifier 1,
					// without the ambient flag and with particles hidden.
					if (!(sourceentity instanceof Player) && sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU_2.get(), 60, 1, false, false));
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					} else if (event != null && event.hasResult()) {
						event.setResult(Event.Result.DENY);
					}
					if (substitution) {
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.substitution = 0;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
