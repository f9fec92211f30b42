/*
 * Turns the death of a living entity into player rewards and penalties. A Forge death-event
 * handler passes the dead entity to one shared routine. That routine first clears two combat flags
 * in the entity's persistent data, then runs a fixed series of independent checks. Entity-type
 * tags lower a village friendship value or add experience by rank, and checks on particular NPC
 * classes add experience and sometimes attribute points. Each change goes to the dying mob's
 * target and, when that target is a tamed animal, to the animal's owner, through a capability
 * read, an arithmetic step, an ifPresent write and a sync call.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.BanditEntity;
import net.mcreator.narutoto.entity.GaaraNPCEntity;
import net.mcreator.narutoto.entity.HakuNPCEntity;
import net.mcreator.narutoto.entity.HyugaNPCEntity;
import net.mcreator.narutoto.entity.IrukaNPCEntity;
import net.mcreator.narutoto.entity.ItachiNPCEntity;
import net.mcreator.narutoto.entity.IwaChuninEntity;
import net.mcreator.narutoto.entity.IwaGeninEntity;
import net.mcreator.narutoto.entity.IwaJoninEntity;
import net.mcreator.narutoto.entity.JiraiyaNPCEntity;
import net.mcreator.narutoto.entity.KakashiNPCEntity;
import net.mcreator.narutoto.entity.KillerBeeNPCEntity;
import net.mcreator.narutoto.entity.KiriChuninEntity;
import net.mcreator.narutoto.entity.KiriGeninEntity;
import net.mcreator.narutoto.entity.KiriJoninEntity;
import net.mcreator.narutoto.entity.KonohaChuninEntity;
import net.mcreator.narutoto.entity.KonohaGeninEntity;
import net.mcreator.narutoto.entity.KonohaJoninEntity;
import net.mcreator.narutoto.entity.KumoChuninEntity;
import net.mcreator.narutoto.entity.KumoGeninEntity;
import net.mcreator.narutoto.entity.KumoJoninEntity;
import net.mcreator.narutoto.entity.MightGuyNPCEntity;
import net.mcreator.narutoto.entity.MinatoNPCEntity;
import net.mcreator.narutoto.entity.MissingNinCampEntity;
import net.mcreator.narutoto.entity.MissingNinEntity;
import net.mcreator.narutoto.entity.MissingNinWildEntity;
import net.mcreator.narutoto.entity.NejiNPCEntity;
import net.mcreator.narutoto.entity.OrochimaruNPCEntity;
import net.mcreator.narutoto.entity.SasukeNPCEntity;
import net.mcreator.narutoto.entity.SunaChuninEntity;
import net.mcreator.narutoto.entity.SunaGeninEntity;
import net.mcreator.narutoto.entity.SunaJoninEntity;
import net.mcreator.narutoto.entity.TenTenNPCEntity;
import net.mcreator.narutoto.entity.TsunadeNPCEntity;
import net.mcreator.narutoto.entity.UchihaNPC1Entity;
import net.mcreator.narutoto.entity.UchihaNPC2Entity;
import net.mcreator.narutoto.entity.UchihaNPC3Entity;
import net.mcreator.narutoto.entity.WhiteZetsuEntity;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NPCDieXPProcedure {
	/**
	 * Runs once for every LivingDeathEvent posted, for player deaths as well as mob deaths. A dead
	 * entity that is not a Mob still reaches execute, but every target lookup below then yields
	 * null, so only the flag reset takes effect.
	 */
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// Both null checks guard the hand-off. A null event or a null event entity skips the whole
		// routine, so the flags are not reset and no reward is paid.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	/**
	 * Entry point for callers that hold an entity but no event. It reaches the same private body
	 * with a null event, so the flag reset, the tag checks and the class checks all run exactly as
	 * they do for a real death.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Work runs in a fixed order: flag reset, then five village friendship tags, three rank tags,
	 * and finally one block per named NPC class. No block uses else, so an entity that matches
	 * several checks collects every matching change in this order, and each change is synced on
	 * its own. No damage source is examined; credit goes to whatever the dying mob currently
	 * targets.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity returns at once. Otherwise the next two lines write 0 under if_battle and
		// has_target in the dying entity's persistent data before any reward check, even when the
		// entity matches no block below.
		if (entity == null)
			return;
		(entity.getPersistentData()).m_128347_("if_battle", 0);
		(entity.getPersistentData()).m_128347_("has_target", 0);
		// The dying mob's target is treated as its killer; if that target is a tamed animal, its owner is rewarded
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:konoha_ninja")))) {
			// Direct-target branch. It runs whenever the dying mob holds any target, player or
			// not. If that target is a tamed animal, the animal's own capability is updated here
			// first, and the owner branch below can then update its owner too, so one death can
			// change two entities.
			if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
				{
					// Read-modify-write: konoha_friendship_value is read, or taken from a fresh
					// PlayerVariables when the target lacks the capability, and 1 is subtracted,
					// so 3 becomes 2. Nothing clamps the result, so 0 becomes -1 and repeated
					// kills keep lowering it.
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).konoha_friendship_value - 1;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								// The lambda stores the value computed above instead of
								// recomputing it, and runs only when the capability is present.
								// For a target without the capability, the fallback read above
								// produces a number that is never written anywhere.
								capability.konoha_friendship_value = _setval;
								// The sync call gets the recipient again, found through the same
								// instanceof chain on the dying mob, directly after the field is
								// set and before the next block reads that capability.
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
			}
			// Owner branch. The target must be a TamableAnimal whose m_269323_ result is not null,
			// and that result, not the animal, receives the same minus 1. Any other kind of target
			// skips this branch entirely.
			if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
				{
					// The owner's value is read and reduced separately from the direct branch. A
					// tamed animal target and its owner each lose 1 from their own
					// konoha_friendship_value, so an owner at 4 drops to 3 even when the animal
					// itself had no capability to change.
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).konoha_friendship_value - 1;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.konoha_friendship_value = _setval;
								// The owner lookup is evaluated a third time for the sync; it
								// walks from the dying mob each time rather than reusing a local,
								// so all three evaluations follow the same path.
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
			}
		}
		// Same two-recipient pattern as the Konoha block, applied to suna_friendship_value.
		// Because the tag blocks are separate ifs, a type listed in both forge:konoha_ninja and
		// forge:suna_ninja lowers both values by 1 on a single kill.
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:suna_ninja")))) {
			if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
				{
					// Worked example: a target with suna_friendship_value 10 ends at 9. If that
					// target is a tamed animal with a non-null owner, the next branch takes 1 from
					// the owner's own value as well.
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).suna_friendship_value - 1;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.suna_friendship_value = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
			}
			// Owner half of the Suna block. The condition already proves a non-null owner, so the
			// fallback object on the next lines matters only when that owner lacks the capability,
			// and then nothing is written.
			if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
				{
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).suna_friendship_value - 1;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.suna_friendship_value = _setval;
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
			}
		}
		// Kumo counterpart, lowering kumo_friendship_value. The tag forge:kumo_ninja is built from
		// a new TagKey and ResourceLocation on every call, so which entity types count is decided
		// by tag data, not by anything in this class.
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:kumo_ninja")))) {
			if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
				{
					// The value is held as a double and no rounding happens anywhere in this file.
					// A stored 2.5 becomes 1.5, and the fraction carries into every later read.
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).kumo_friendship_value - 1;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.kumo_friendship_value = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
			}
			// Owner half of the Kumo block; it mirrors the direct branch, including the ifPresent
			// guard that skips owners without the capability.
			if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
				{
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).kumo_friendship_value - 1;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.kumo_friendship_value = _setval;
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
			}
		}
		// Kiri counterpart, lowering kiri_friendship_value by 1 for the target and for a tamed
		// target's owner. Like the other friendship blocks, it sends no message, so a kill here
		// changes a number silently.
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:kiri_ninja")))) {
			if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
				{
					// Example: kiri_friendship_value -2 becomes -3, since negative values are read
					// and reduced like any other.
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).kiri_friendship_value - 1;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.kiri_friendship_value = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
			}
			// Owner half of the Kiri block; the TamableAnimal test is what separates an owned pet
			// from any other target, and an untamed or ownerless animal yields null and is
			// skipped.
			if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
				{
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).kiri_friendship_value - 1;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.kiri_friendship_value = _setval;
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
			}
		}
		// Last of the five friendship blocks, lowering iwa_friendship_value. None of these five
		// blocks adds experience by itself; any experience for the same kill comes from the rank
		// or class checks that follow.
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:iwa_ninja")))) {
			if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
				{
					// Example: a target at 7 ends at 6; an owner, handled below, loses 1 from its
					// own value.
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).iwa_friendship_value - 1;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.iwa_friendship_value = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
			}
			// Owner half of the Iwa block, after which control always moves on to the rank tags
			// whether or not any friendship value changed.
			if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
				{
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).iwa_friendship_value - 1;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.iwa_friendship_value = _setval;
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
			}
		}
		// Rank blocks start here. A type in forge:village_genin gives 10 ninja_experience to the
		// target and to a tamed target's owner. The message is then chosen by concrete class, so a
		// type in this tag that matches none of the five genin classes still grants experience but
		// sends no text.
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:village_genin")))) {
			if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
				{
					// Experience example: 40 becomes 50. If the same type also carries a
					// friendship tag, one kill lowers that village's friendship by 1 and adds
					// these 10 points, through two separate syncs.
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).ninja_experience + 10;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
			}
			// The owner also gains 10, read from the owner's own capability; a target at 40 and an
			// owner at 5 end at 50 and 15.
			if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
				{
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 10;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
			}
			// Message step for KonohaGeninEntity. The direct target and the owner are tested
			// separately, and each gets text only if it is a Player whose level returns false from
			// m_5776_. A non-player recipient keeps the experience added above but receives no
			// text.
			if (entity instanceof KonohaGeninEntity) {
				if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
					// The key text.killkonohagenin is made into a component, flattened with
					// getString, and wrapped again through m_237113_. The false flag is passed to
					// m_5661_ unchanged in every message call in this file.
					if ((entity instanceof Mob _mobKilled ? (Entity) _mobKilled.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.killkonohagenin").getString()), false);
				}
				// The owner test repeats the whole lookup. When the mob was targeting a tamed
				// animal owned by a player, that player gets the text even though the animal, not
				// the player, was the target.
				if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
					if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) instanceof Player _player
							&& !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.killkonohagenin").getString()), false);
				}
			}
			// Suna genin variant, using text.killsandgenin. The experience was already granted by
			// the shared rank code above; this block only decides which message to send.
			if (entity instanceof SunaGeninEntity) {
				if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
					if ((entity instanceof Mob _mobKilled ? (Entity) _mobKilled.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.killsandgenin").getString()), false);
				}
				if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
					if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) instanceof Player _player
							&& !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.killsandgenin").getString()), false);
				}
			}
			// Kumo genin variant with key text.kill_kumo_genin. The key spelling differs from the
			// Konoha and Suna keys, so each key must match its language-file entry exactly.
			if (entity instanceof KumoGeninEntity) {
				if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
					if ((entity instanceof Mob _mobKilled ? (Entity) _mobKilled.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.kill_kumo_genin").getString()), false);
				}
				if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
					if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) instanceof Player _player
							&& !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.kill_kumo_genin").getString()), false);
				}
			}
			// Kiri genin variant with key text.kill_kiri_genin; the same Player and m_5776_ tests
			// apply to target and owner.
			if (entity instanceof KiriGeninEntity) {
				if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
					if ((entity instanceof Mob _mobKilled ? (Entity) _mobKilled.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.kill_kiri_genin").getString()), false);
				}
				if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
					if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) instanceof Player _player
							&& !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.kill_kiri_genin").getString()), false);
				}
			}
			// Iwa genin variant with key text.kill_iwa_genin, the last class test inside the genin
			// tag block.
			if (entity instanceof IwaGeninEntity) {
				if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
					if ((entity instanceof Mob _mobKilled ? (Entity) _mobKilled.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.kill_iwa_genin").getString()), false);
				}
				if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
					if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) instanceof Player _player
							&& !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.kill_iwa_genin").getString()), false);
				}
			}
		}
		// Chunin rank: 30 experience, three times the genin amount, with the same
		// target-then-owner order and per-class message choice. A type in both the genin and
		// chunin tags would collect 10 and then 30, 40 in all, through two separate syncs.
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:village_chunin")))) {
			if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
				{
					// Example: ninja_experience 95 becomes 125.
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).ninja_experience + 30;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
			}
			// The owner likewise gains 30 from its own stored value, for instance 0 to 30.
			if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
				{
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 30;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
			}
			// Konoha chunin message, key text.killkonohachunin, sent only to Player recipients
			// after the experience is in place.
			if (entity instanceof KonohaChuninEntity) {
				if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
					if ((entity instanceof Mob _mobKilled ? (Entity) _mobKilled.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.killkonohachunin").getString()), false);
				}
				if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
					if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) instanceof Player _player
							&& !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.killkonohachunin").getString()), false);
				}
			}
			// Suna chunin message, key text.killsandchunin.
			if (entity instanceof SunaChuninEntity) {
				if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
					if ((entity instanceof Mob _mobKilled ? (Entity) _mobKilled.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.killsandchunin").getString()), false);
				}
				if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
					if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) instanceof Player _player
							&& !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.killsandchunin").getString()), false);
				}
			}
			// Kumo chunin message, key text.kill_kumo_chunin.
			if (entity instanceof KumoChuninEntity) {
				if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
					if ((entity instanceof Mob _mobKilled ? (Entity) _mobKilled.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.kill_kumo_chunin").getString()), false);
				}
				if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
					if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) instanceof Player _player
							&& !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.kill_kumo_chunin").getString()), false);
				}
			}
			// Kiri chunin message, key text.kill_kiri_chunin.
			if (entity instanceof KiriChuninEntity) {
				if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
					if ((entity instanceof Mob _mobKilled ? (Entity) _mobKilled.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.kill_kiri_chunin").getString()), false);
				}
				if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
					if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) instanceof Player _player
							&& !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.kill_kiri_chunin").getString()), false);
				}
			}
			// Iwa chunin message, key text.kill_iwa_chunin, the last class test in the chunin
			// block.
			if (entity instanceof IwaChuninEntity) {
				if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
					if ((entity instanceof Mob _mobKilled ? (Entity) _mobKilled.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.kill_iwa_chunin").getString()), false);
				}
				if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
					if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) instanceof Player _player
							&& !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.kill_iwa_chunin").getString()), false);
				}
			}
		}
		// Jonin rank: 90 experience, three times the chunin amount, so the rank rewards run 10, 30
		// and 90. The same per-class message rule follows, with five village keys.
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:village_jonin")))) {
			if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
				{
					// Example: 310 becomes 400. No upper bound is checked, so experience grows
					// with every kill.
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).ninja_experience + 90;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
			}
			// The owner gains 90 as well; a player whose pet was targeted can gain from kills of
			// this rank without being targeted directly.
			if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
				{
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 90;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
			}
			// Konoha jonin message, key text.killkonohajonin.
			if (entity instanceof KonohaJoninEntity) {
				if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
					if ((entity instanceof Mob _mobKilled ? (Entity) _mobKilled.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.killkonohajonin").getString()), false);
				}
				if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
					if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) instanceof Player _player
							&& !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.killkonohajonin").getString()), false);
				}
			}
			// Suna jonin message, key text.killsandjonin.
			if (entity instanceof SunaJoninEntity) {
				if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
					if ((entity instanceof Mob _mobKilled ? (Entity) _mobKilled.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.killsandjonin").getString()), false);
				}
				if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
					if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) instanceof Player _player
							&& !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.killsandjonin").getString()), false);
				}
			}
			// Kumo jonin message, key text.kill_kumo_jonin.
			if (entity instanceof KumoJoninEntity) {
				if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
					if ((entity instanceof Mob _mobKilled ? (Entity) _mobKilled.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.kill_kumo_jonin").getString()), false);
				}
				if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
					if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) instanceof Player _player
							&& !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.kill_kumo_jonin").getString()), false);
				}
			}
			// Kiri jonin message, key text.kill_kiri_jonin.
			if (entity instanceof KiriJoninEntity) {
				if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
					if ((entity instanceof Mob _mobKilled ? (Entity) _mobKilled.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.kill_kiri_jonin").getString()), false);
				}
				if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
					if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) instanceof Player _player
							&& !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.kill_kiri_jonin").getString()), false);
				}
			}
			// Iwa jonin message, key text.kill_iwa_jonin, after which the rank section ends and
			// class checks begin.
			if (entity instanceof IwaJoninEntity) {
				if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
					if ((entity instanceof Mob _mobKilled ? (Entity) _mobKilled.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.kill_iwa_jonin").getString()), false);
				}
				if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
					if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) instanceof Player _player
							&& !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.kill_iwa_jonin").getString()), false);
				}
			}
		}
		// Named-NPC blocks test the concrete class, not a tag. JiraiyaNPCEntity gives 1000
		// experience and 2 attribute points, each as its own read, write and sync, and the message
		// is sent only after both updates, inside the same non-null-target branch.
		if (entity instanceof JiraiyaNPCEntity) {
			if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
				{
					// Example: a target with 250 experience and 3 attribute points ends with 1250
					// and 5.
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).ninja_experience + 1000;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
				{
					// attribute_point is looked up again after the experience sync instead of
					// sharing the earlier lookup, so the two updates stay independent. A missing
					// capability skips both writes, leaving only the Player message test.
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).attribute_point + 2;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.attribute_point = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
				// Text goes only to a Player target. For a non-player target the two capability
				// updates still ran, provided the capability was present.
				if ((entity instanceof Mob _mobKilled ? (Entity) _mobKilled.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.killjiraiya").getString()), false);
			}
			// The owner of a tamed target receives the same 1000 experience and 2 attribute
			// points, then the same message if it is a Player.
			if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
				{
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 1000;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
				{
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).attribute_point + 2;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.attribute_point = _setval;
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
				if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) instanceof Player _player
						&& !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.killjiraiya").getString()), false);
			}
		}
		// ItachiNPCEntity: same amounts as Jiraiya, 1000 experience and 2 attribute points, with
		// key text.killitachi.
		if (entity instanceof ItachiNPCEntity) {
			if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
				{
					// Example: 0 experience becomes 1000 on the first such kill.
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).ninja_experience + 1000;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
				{
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).attribute_point + 2;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.attribute_point = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
				// Message follows both updates; a Player target with 1000 added sees
				// text.killitachi once per kill.
				if ((entity instanceof Mob _mobKilled ? (Entity) _mobKilled.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.killitachi").getString()), false);
			}
			// Owner branch with the same 1000 and 2, reading the owner's own stored values.
			if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
				{
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 1000;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
				{
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).attribute_point + 2;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.attribute_point = _setval;
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
				if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) instanceof Player _player
						&& !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.killitachi").getString()), false);
			}
		}
		// OrochimaruNPCEntity: 1000 experience and 2 attribute points to each recipient, key
		// text.killorochimaru.
		if (entity instanceof OrochimaruNPCEntity) {
			if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
				{
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).ninja_experience + 1000;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
				{
					// The attribute step runs after the experience step has synced; 4 attribute
					// points become 6.
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).attribute_point + 2;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.attribute_point = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
				if ((entity instanceof Mob _mobKilled ? (Entity) _mobKilled.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.killorochimaru").getString()), false);
			}
			// Owner side mirrors the direct side exactly, including the message step at the end.
			if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
				{
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 1000;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
				{
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).attribute_point + 2;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.attribute_point = _setval;
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
				if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) instanceof Player _player
						&& !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.killorochimaru").getString()), false);
			}
		}
		// MinatoNPCEntity: 1000 experience and 2 attribute points, key text.killminato.
		if (entity instanceof MinatoNPCEntity) {
			if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
				{
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).ninja_experience + 1000;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
				{
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).attribute_point + 2;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.attribute_point = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
				if ((entity instanceof Mob _mobKilled ? (Entity) _mobKilled.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.killminato").getString()), false);
			}
			// Owner side gets the same pair of updates and the same key.
			if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
				{
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 1000;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
				{
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).attribute_point + 2;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.attribute_point = _setval;
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
				if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) instanceof Player _player
						&& !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.killminato").getString()), false);
			}
		}
		// GaaraNPCEntity: 1000 experience and 2 attribute points, key text.killgaara.
		if (entity instanceof GaaraNPCEntity) {
			if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
				{
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).ninja_experience + 1000;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
				{
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).attribute_point + 2;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.attribute_point = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
				if ((entity instanceof Mob _mobKilled ? (Entity) _mobKilled.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.killgaara").getString()), false);
			}
			// Owner side for Gaara, with the same amounts.
			if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
				{
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 1000;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
				{
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).attribute_point + 2;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.attribute_point = _setval;
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
				if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) instanceof Player _player
						&& !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.killgaara").getString()), false);
			}
		}
		// KillerBeeNPCEntity: 500 experience and no attribute points, so only one capability
		// update precedes the message text.killkillerbee.
		if (entity instanceof KillerBeeNPCEntity) {
			if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
				{
					// Example: 1200 becomes 1700.
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).ninja_experience + 500;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
				if ((entity instanceof Mob _mobKilled ? (Entity) _mobKilled.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.killkillerbee").getString()), false);
			}
			// The owner also gets 500 and the same message when it is a Player.
			if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
				{
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 500;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
				if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) instanceof Player _player
						&& !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.killkillerbee").getString()), false);
			}
		}
		// KakashiNPCEntity: the direct target gets 1000 experience and 2 attribute points, and its
		// message key is text.kill_kakashi.
		if (entity instanceof KakashiNPCEntity) {
			if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
				{
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).ninja_experience + 1000;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
				{
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).attribute_point + 2;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.attribute_point = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
				if ((entity instanceof Mob _mobKilled ? (Entity) _mobKilled.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.kill_kakashi").getString()), false);
			}
			if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
				{
					// The owner branch adds 500 experience here, while the direct branch above
					// adds 1000; the attribute step below still adds 2. An owner at 100 experience
					// and 1 point ends at 600 and 3.
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 500;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
				{
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).attribute_point + 2;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.attribute_point = _setval;
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
				if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) instanceof Player _player
						&& !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.kill_kakashi").getString()), false);
			}
		}
		// TenTenNPCEntity: 200 experience and no attribute points, key text.killtenten.
		if (entity instanceof TenTenNPCEntity) {
			if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
				{
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).ninja_experience + 200;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
				if ((entity instanceof Mob _mobKilled ? (Entity) _mobKilled.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.killtenten").getString()), false);
			}
			// Owner side with the same 200.
			if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
				{
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 200;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
				if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) instanceof Player _player
						&& !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.killtenten").getString()), false);
			}
		}
		// WhiteZetsuEntity: 20 experience, the smallest class reward here, key
		// text.kill_white_zetsu.
		if (entity instanceof WhiteZetsuEntity) {
			if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
				{
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).ninja_experience + 20;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
				if ((entity instanceof Mob _mobKilled ? (Entity) _mobKilled.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.kill_white_zetsu").getString()), false);
			}
			// Owner side with the same 20; an owner at 15 ends at 35.
			if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
				{
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 20;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
				if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) instanceof Player _player
						&& !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.kill_white_zetsu").getString()), false);
			}
		}
		// Three Uchiha classes share one block; matching any of them gives 150 experience and
		// text.kill_uchiha. The || test makes each kill count once, even if an object could
		// satisfy more than one instanceof.
		if (entity instanceof UchihaNPC1Entity || entity instanceof UchihaNPC2Entity || entity instanceof UchihaNPC3Entity) {
			if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
				{
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).ninja_experience + 150;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
				if ((entity instanceof Mob _mobKilled ? (Entity) _mobKilled.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.kill_uchiha").getString()), false);
			}
			// Owner side with the same 150.
			if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
				{
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 150;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
				if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) instanceof Player _player
						&& !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.kill_uchiha").getString()), false);
			}
		}
		// HakuNPCEntity: 600 experience and 1 attribute point, the only class block here that adds
		// a single point; key text.killhaku.
		if (entity instanceof HakuNPCEntity) {
			if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
				{
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).ninja_experience + 600;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
				{
					// Example: 9 attribute points become 10, after the experience step has already
					// synced.
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).attribute_point + 1;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.attribute_point = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
				if ((entity instanceof Mob _mobKilled ? (Entity) _mobKilled.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.killhaku").getString()), false);
			}
			// Owner side with the same 600 and 1.
			if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
				{
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 600;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
				{
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).attribute_point + 1;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.attribute_point = _setval;
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
				if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) instanceof Player _player
						&& !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.killhaku").getString()), false);
			}
		}
		// MightGuyNPCEntity: 1000 experience and 2 attribute points, key text.killguy.
		if (entity instanceof MightGuyNPCEntity) {
			if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
				{
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).ninja_experience + 1000;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
				{
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).attribute_point + 2;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.attribute_point = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
				if ((entity instanceof Mob _mobKilled ? (Entity) _mobKilled.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.killguy").getString()), false);
			}
			// Owner side with the same pair.
			if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
				{
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 1000;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
				{
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).attribute_point + 2;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.attribute_point = _setval;
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
				if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) instanceof Player _player
						&& !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.killguy").getString()), false);
			}
		}
		// HyugaNPCEntity: 150 experience and no attribute points, key text.kill_hyuga.
		if (entity instanceof HyugaNPCEntity) {
			if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
				{
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).ninja_experience + 150;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
				if ((entity instanceof Mob _mobKilled ? (Entity) _mobKilled.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.kill_hyuga").getString()), false);
			}
			// Owner side with the same 150.
			if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
				{
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 150;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
				if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) instanceof Player _player
						&& !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.kill_hyuga").getString()), false);
			}
		}
		// Three missing-nin classes share one block: 300 experience and text.kill_missing_nin for
		// whichever of them died, counted once per kill thanks to the ||.
		if (entity instanceof MissingNinEntity || entity instanceof MissingNinWildEntity || entity instanceof MissingNinCampEntity) {
			if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
				{
					// Example: 700 becomes 1000.
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).ninja_experience + 300;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
				if ((entity instanceof Mob _mobKilled ? (Entity) _mobKilled.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.kill_missing_nin").getString()), false);
			}
			// Owner side with the same 300.
			if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
				{
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 300;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
				if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) instanceof Player _player
						&& !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.kill_missing_nin").getString()), false);
			}
		}
		// IrukaNPCEntity: 200 experience and no attribute points, key text.killiruka.
		if (entity instanceof IrukaNPCEntity) {
			if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
				{
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).ninja_experience + 200;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
				if ((entity instanceof Mob _mobKilled ? (Entity) _mobKilled.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.killiruka").getString()), false);
			}
			// Owner side with the same 200.
			if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
				{
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 200;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
				if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) instanceof Player _player
						&& !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.killiruka").getString()), false);
			}
		}
		// NejiNPCEntity: 1000 experience and 2 attribute points, key text.kill_neji.
		if (entity instanceof NejiNPCEntity) {
			if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
				{
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).ninja_experience + 1000;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
				{
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).attribute_point + 2;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.attribute_point = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
				if ((entity instanceof Mob _mobKilled ? (Entity) _mobKilled.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.kill_neji").getString()), false);
			}
			// Owner side with the same pair of updates and message.
			if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
				{
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 1000;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
				{
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).attribute_point + 2;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.attribute_point = _setval;
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
				if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) instanceof Player _player
						&& !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.kill_neji").getString()), false);
			}
		}
		// TsunadeNPCEntity: 500 experience and no attribute points, key text.kill_tsunade.
		if (entity instanceof TsunadeNPCEntity) {
			if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
				{
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).ninja_experience + 500;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
				if ((entity instanceof Mob _mobKilled ? (Entity) _mobKilled.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.kill_tsunade").getString()), false);
			}
			// Owner side with the same 500.
			if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
				{
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 500;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
				if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) instanceof Player _player
						&& !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.kill_tsunade").getString()), false);
			}
		}
		// BanditEntity: 100 experience and no attribute points, key text.kill_bandit.
		if (entity instanceof BanditEntity) {
			if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
				{
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).ninja_experience + 100;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
				if ((entity instanceof Mob _mobKilled ? (Entity) _mobKilled.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.kill_bandit").getString()), false);
			}
			// Owner side with the same 100.
			if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
				{
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 100;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
				if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) instanceof Player _player
						&& !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.kill_bandit").getString()), false);
			}
		}
		// SasukeNPCEntity gives the largest rewards in this file: 2000 experience and 5 attribute
		// points, key text.kill_sasuke.
		if (entity instanceof SasukeNPCEntity) {
			if ((entity instanceof Mob _mobKilled ? _mobKilled.m_5448_() : null) != null) {
				{
					// Example: 500 experience becomes 2500.
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).ninja_experience + 2000;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
				{
					// Attribute example: 0 points become 5, read after the experience sync.
					double _setval = (entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).attribute_point + 5;
					(entity instanceof Mob _entTarget ? (Entity) _entTarget.m_5448_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.attribute_point = _setval;
								capability.syncPlayerVariables((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null));
							});
				}
				if ((entity instanceof Mob _mobKilled ? (Entity) _mobKilled.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.kill_sasuke").getString()), false);
			}
			// Owner side with the same 2000 and 5. This is the last block, so after it returns the
			// dying entity's flags and every recipient's values hold their final state for this
			// death.
			if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) != null) {
				{
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 2000;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
				{
					double _setval = (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).attribute_point + 5;
					((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.attribute_point = _setval;
								capability.syncPlayerVariables(
										((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null));
							});
				}
				if (((entity instanceof Mob _entGetTarg ? (Entity) _entGetTarg.m_5448_() : null) instanceof TamableAnimal _enttmd ? _enttmd.m_269323_() : null) instanceof Player _player
						&& !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.kill_sasuke").getString()), false);
			}
		}
	}
}
