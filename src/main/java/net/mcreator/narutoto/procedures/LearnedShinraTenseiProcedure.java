/*
 * Lets a player learn Shinra Tensei or bind it to the current jutsu slot, unless they are not a
 * ninja or have a tails form chosen. Creative players bind it free. Otherwise a server player with
 * the narutoto:learn_rinnegan progress entry either re-binds it (already learned) or buys it. Each
 * success stores the resolved jutsu name under "jutsu" plus jutsu_key in persistent data, plays
 * the learn sound, runs Bind2Procedure, then queues JutsuSwichNameDisplayProcedure.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class LearnedShinraTenseiProcedure {
  /**
   * The world parameter is unused; all state lives in the entity's capability and persistent data.
   */
  public static void execute(LevelAccessor world, Entity entity) {
    if (entity == null)
      return;
    {
      Entity _ent = entity;
      // Called unconditionally first, before the ninja and tails checks, so it runs even when
      // nothing is learned.
      FixRevokeBugProcedure.execute(_ent);
    }
    // Missing capabilities fall back to a fresh PlayerVariables for every read, so defaults decide
    // the checks. A chosen jutsu whose name equals any of the four resolved tails names ends the
    // method with no feedback, as does ninja of 0 or below.
    if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja > 0
        && !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name)
            .equals(Component.m_237115_("jutsu.tails_cloak").getString())
        && !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name)
            .equals(Component.m_237115_("jutsu.tails_half").getString())
        && !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name)
            .equals(Component.m_237115_("jutsu.tails_nine").getString())
        && !((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name)
            .equals(Component.m_237115_("jutsu.tails_full").getString())) {
      if ((new Object() {
        public boolean checkGamemode(Entity _ent) {
          // The mode comes from the server player when available. On the client side it comes from
          // the client's player-list entry for the profile id, and an absent entry gives false.
          // Anything else is not creative.
          if (_ent instanceof ServerPlayer _serverPlayer)
            return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
          else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _plr)
            return Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()) != null
                && Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
          return false;
        }
      }.checkGamemode(entity))) {
        // Creative binding neither charges jutsu_point nor adds to learned_jutsu, and it skips the
        // learn_rinnegan requirement.
        entity.getPersistentData().m_128359_(("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key),
            Component.m_237115_("jutsu.shinra_tensei").getString());
        // The playsound command is issued only off the client with a server present, at permission
        // level 4 from the entity's position and rotation. It reaches all players within 64
        // blocks.
        if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
          entity.m_20194_().m_129892_().m_230957_(
              new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
                  entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
              "playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
        {
          Entity _ent = entity;
          Bind2Procedure.execute(_ent);
        }
        // Deferred by queueServerWork with delay 1, so the name display refresh runs after the
        // slot write and Bind2Procedure have finished.
        NarutotoMod.queueServerWork(1, () -> {
          {
            Entity _ent = entity;
            JutsuSwichNameDisplayProcedure.execute(_ent);
          }
        });
      } else if (entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
          && (_plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_rinnegan"))).m_8193_())) {
        // Ownership is a substring search for the raw key "jutsu.shinra_tensei" in the
        // separator-free learned_jutsu string. A player who already owns it re-binds for free.
        if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu
            .contains("jutsu.shinra_tensei")) {
          entity.getPersistentData().m_128359_(("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key),
              Component.m_237115_("jutsu.shinra_tensei").getString());
          if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
            entity.m_20194_().m_129892_().m_230957_(
                new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
                    entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
                "playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
          {
            Entity _ent = entity;
            Bind2Procedure.execute(_ent);
          }
          NarutotoMod.queueServerWork(1, () -> {
            {
              Entity _ent = entity;
              JutsuSwichNameDisplayProcedure.execute(_ent);
            }
          });
        } else if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point >= 8
            && ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled >= 300))) {
          {
            // Purchase needs jutsu_point of at least 8 and dojutsu_skilled of at least 300. With
            // 10 points and skill 300, points drop to 2. With 8 points and skill 299, the refusal
            // branch runs. The write happens only if the capability is present.
            double _setval = ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_point - 8);
            entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
              capability.jutsu_point = _setval;
              capability.syncPlayerVariables(entity);
            });
          }
          {
            // The append comes after the deduction, and both sync on their own. Later calls then
            // take the free branch above instead of charging another 8.
            String _setval = ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).learned_jutsu
                + "jutsu.shinra_tensei");
            entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
              capability.learned_jutsu = _setval;
              capability.syncPlayerVariables(entity);
            });
          }
          entity.getPersistentData().m_128359_(("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key),
              Component.m_237115_("jutsu.shinra_tensei").getString());
          if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
            entity.m_20194_().m_129892_().m_230957_(
                new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
                    entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
                "playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
          {
            Entity _ent = entity;
            Bind2Procedure.execute(_ent);
          }
          NarutotoMod.queueServerWork(1, () -> {
            {
              Entity _ent = entity;
              JutsuSwichNameDisplayProcedure.execute(_ent);
            }
          });
        } else {
          // The refusal is for players with the learn_rinnegan entry who neither own the jutsu nor
          // meet both thresholds. The chat text is the resolved key sent as a literal, and only
          // off the client.
          if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
            _player.m_5661_(Component.m_237113_((Component.m_237115_("text.can.not.learn").getString())), false);
        }
      } else {
        // The refusal is for non-creative entities that are not server players or lack
        // learn_rinnegan progress. Entities that are not players are skipped silently.
        if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
          _player.m_5661_(Component.m_237113_((Component.m_237115_("text.can.not.learn").getString())), false);
      }
    }
  }
}
