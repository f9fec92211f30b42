/*
 * Listens for living deaths and, when an EnderDragon dies, may grant one kage advancement to the
 * entity the dragon's m_5448_ returns, or to that entity's owner when it is a TamableAnimal. Both
 * recipients pass the same test in order: ninja_level of at least 50, then the first village whose
 * if_show flag is set (konoha, suna, kumo, kiri, iwa), then that village's friendship value of at
 * least 40. Only a ServerPlayer can receive the advancement. The event's damage source is never
 * read, so who gets the advancement depends on the dragon's state at death, not on who dealt the
 * final blow.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers the static handler with the Forge event bus, so onEntityDeath runs on
 * every living death, not only a dragon's, and the type filter happens inside execute.
 */
@Mod.EventBusSubscriber public class KillEnderDragonProcedure {
	/**
	 * Passes the dying entity, not the killer, to execute; the null checks mean execute never sees
	 * an event without an entity.
	 */
	@SubscribeEvent public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	/**
	 * Entry point for callers outside the event bus; it runs the same checks with no event
	 * attached.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The event argument is carried along but never read; every decision comes from the dragon and
	 * the variables of the entity it points at.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Any other dying entity type ends here with no effect.
		if (entity instanceof EnderDragon) {
			// The dragon's target gets the kage advancement of the first village it shows
			if ((entity instanceof Mob _mob ? _mob.m_5448_() : null) != null && (entity instanceof Mob _mob ? _mob.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new NarutotoModVariables.PlayerVariables()).ninja_level >= 50) {
				// The village branches form an if-else chain, so only the first true if_show flag
				// is examined, and a failed friendship check there does not fall through to later
				// villages. Example: ninja_level 60, if_show_konoha false, if_show_suna true with
				// suna_friendship_value 30, if_show_kumo true with kumo_friendship_value 90; the
				// suna branch is taken, 30 < 40 fails, and nothing is granted.
				if ((entity instanceof Mob _mob ? _mob.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).if_show_konoha) {
					// When the entity lacks PLAYER_VARIABLES_CAPABILITY, each read falls back to a
					// fresh PlayerVariables, so the comparison uses that object's initial values;
					// the 40 threshold is inclusive, so exactly 40 passes.
					if ((entity instanceof Mob _mob ? _mob.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).konoha_friendship_value >= 40) {
						// The variable checks come before this type check, so a non-player target
						// that passes them still receives nothing; only a ServerPlayer carries the
						// advancement progress used below.
						if ((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof ServerPlayer _player) {
							// The advancement is looked up by id through the server each time;
							// only this id changes between branches (hokage, kazekage, raikage,
							// mizukage, tsuchikage).
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:hokage"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							// Progress that m_8193_ reports as done is left alone, so another
							// dragon death grants nothing new; otherwise every criterion listed by
							// m_8219_ is passed to m_135988_ so the player ends up holding the
							// whole advancement.
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
					}
				} else if ((entity instanceof Mob _mob ? _mob.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).if_show_suna) {
					// Reached only when if_show_konoha is false; the suna value must reach 40.
					if ((entity instanceof Mob _mob ? _mob.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).suna_friendship_value >= 40) {
						if ((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:kazekage"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
					}
				} else if ((entity instanceof Mob _mob ? _mob.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).if_show_kumo) {
					// Reached only when neither konoha nor suna is shown.
					if ((entity instanceof Mob _mob ? _mob.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).kumo_friendship_value >= 40) {
						if ((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:raikage"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
					}
				} else if ((entity instanceof Mob _mob ? _mob.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).if_show_kiri) {
					// Reached only when konoha, suna and kumo are all not shown.
					if ((entity instanceof Mob _mob ? _mob.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).kiri_friendship_value >= 40) {
						if ((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:mizukage"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
					}
				} else if ((entity instanceof Mob _mob ? _mob.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).if_show_iwa) {
					// Last branch; if no flag is set, a qualifying ninja_level grants nothing.
					if ((entity instanceof Mob _mob ? _mob.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).iwa_friendship_value >= 40) {
						if ((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:tsuchikage"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
					}
				}
			}
			// Same for the owner when the dragon's target is a tamed animal
			if (((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_269323_() : null) != null && ((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).ninja_level >= 50) {
				// The owner from m_269323_ goes through the identical chain, and this block runs
				// whether or not the first one granted anything; it is skipped when the target is
				// not a TamableAnimal or has no owner, because the ternary then yields null.
				if (((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).if_show_konoha) {
					if (((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).konoha_friendship_value >= 40) {
						// An owner that passes every check but is not a ServerPlayer gets nothing.
						if (((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_269323_() : null) instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:hokage"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							// As above, completed progress is untouched and otherwise every
							// remaining criterion is awarded.
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
					}
				} else if (((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())
						.if_show_suna) {
					// Considered only when the owner's if_show_konoha is false.
					if (((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())
							.suna_friendship_value >= 40) {
						if (((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_269323_() : null) instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:kazekage"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
					}
				} else if (((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())
						.if_show_kumo) {
					// Considered only when the owner shows neither konoha nor suna.
					if (((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())
							.kumo_friendship_value >= 40) {
						if (((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_269323_() : null) instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:raikage"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
					}
				} else if (((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())
						.if_show_kiri) {
					// Considered only when the owner shows none of konoha, suna and kumo.
					if (((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())
							.kiri_friendship_value >= 40) {
						if (((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_269323_() : null) instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:mizukage"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
					}
				} else if (((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())
						.if_show_iwa) {
					// Final owner branch; no shown village means no grant.
					if (((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())
							.iwa_friendship_value >= 40) {
						if (((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_269323_() : null) instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:tsuchikage"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
					}
				}
			}
		}
	}
}
