/*
 * Lets an entity learn or equip the Kage Nui jutsu, gated first by a shared precheck, a positive
 * ninja value and a chosen jutsu outside the four tails forms. A creative player sets it straight
 * into the current slot. Anyone else must pass the narutoto:nara_clan lookup and then either have
 * it in learned_jutsu or spend points on it. Each success path then sets the slot, plays the learn
 * sound, calls Bind2Procedure and defers the name display by one queued tick. Failing either gate
 * sends a message on the server side only.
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

public class LearnedKageNuiProcedure {
   public static void execute(LevelAccessor world, Entity entity) {
      // A null entity returns at once, and nothing else runs.
      if (entity == null) {
         return;
      } else {
         // Called for every non-null entity, ahead of all the capability reads below.
         FixRevokeBugProcedure.execute(entity);
         // When the capability is missing, orElse supplies default PlayerVariables, so the gate is
         // checked against defaults. The gate needs ninja above zero and a chosen jutsu name
         // unlike each of the four tails texts. Failing it ends the method with no message at all.
         if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).ninja
               > 0.0
            && !entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
               .orElse(new NarutotoModVariables.PlayerVariables())
               .jutsu_choosed_name
               .equals(Component.m_237115_("jutsu.tails_cloak").getString())
            && !entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
               .orElse(new NarutotoModVariables.PlayerVariables())
               .jutsu_choosed_name
               .equals(Component.m_237115_("jutsu.tails_half").getString())
            && !entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
               .orElse(new NarutotoModVariables.PlayerVariables())
               .jutsu_choosed_name
               .equals(Component.m_237115_("jutsu.tails_nine").getString())
            && !entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
               .orElse(new NarutotoModVariables.PlayerVariables())
               .jutsu_choosed_name
               .equals(Component.m_237115_("jutsu.tails_full").getString())) {
            // Creative players skip the clan and cost requirements
            if (new Object() {
                  // Returns true only for creative mode. The server-side player's own game type
                  // decides it directly. A client-side player is looked up in the client's player
                  // list by profile id, and no entry gives false. Every other entity gives false.
                  public boolean checkGamemode(Entity sourceentity) {
                     if (sourceentity instanceof ServerPlayer _serverPlayer) {
                        return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
                     } else if (sourceentity.m_9236_().m_5776_() && sourceentity instanceof Player _player1) {
                        return Minecraft.m_91087_().m_91403_().m_104949_(_player1.m_36316_().getId()) != null
                           && Minecraft.m_91087_().m_91403_().m_104949_(_player1.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
                     } else {
                        return false;
                     }
                  }
               }
               .checkGamemode(entity)) {
               // The slot key is "jutsu" plus jutsu_key's string form. The creative path equips
               // Kage Nui without recording it in learned_jutsu and without costing points.
               entity.getPersistentData()
                  .m_128359_(
                     "jutsu" + entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_key,
                     Component.m_237115_("jutsu.kage_nui").getString()
                  );
               Entity _ent = entity;
               // The command is sent only on a server-side level with a server present. It is
               // issued at permission level 4 from the entity's position, rotation and level, and
               // plays learn_jutsu to all players within 64 blocks at volume 2, pitch 1 and
               // minimum volume 0.3.
               if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                  _ent.m_20194_()
                     .m_129892_()
                     .m_230957_(
                        new CommandSourceStack(
                           CommandSource.f_80164_,
                           _ent.m_20182_(),
                           _ent.m_20155_(),
                           _ent.m_9236_() instanceof ServerLevel ? (ServerLevel)_ent.m_9236_() : null,
                           4,
                           _ent.m_7755_().getString(),
                           _ent.m_5446_(),
                           _ent.m_9236_().m_7654_(),
                           _ent
                        ),
                        "playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3"
                     );
               }

               Bind2Procedure.execute(entity);
               // A one-tick queue instead of a direct call means the display runs after this
               // method and Bind2Procedure have finished.
               NarutotoMod.queueServerWork(1, () -> JutsuSwichNameDisplayProcedure.execute(entity));
            } else if (entity instanceof ServerPlayer _player
               && _player.m_9236_() instanceof ServerLevel
               && _player.m_8960_()
                  .m_135996_(
                     _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:nara_clan"))
                  )
                  .m_8193_()) {
               // Requires a ServerPlayer in a ServerLevel whose narutoto:nara_clan lookup is true.
               // learned_jutsu is one concatenated string, so contains matches jutsu.kage_nui
               // anywhere inside it, and a match equips the jutsu free.
               if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new NarutotoModVariables.PlayerVariables())
                  .learned_jutsu
                  .contains("jutsu.kage_nui")) {
                  entity.getPersistentData()
                     .m_128359_(
                        "jutsu" + entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_key,
                        Component.m_237115_("jutsu.kage_nui").getString()
                     );
                  Entity _ent = entity;
                  if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                     _ent.m_20194_()
                        .m_129892_()
                        .m_230957_(
                           new CommandSourceStack(
                              CommandSource.f_80164_,
                              _ent.m_20182_(),
                              _ent.m_20155_(),
                              _ent.m_9236_() instanceof ServerLevel ? (ServerLevel)_ent.m_9236_() : null,
                              4,
                              _ent.m_7755_().getString(),
                              _ent.m_5446_(),
                              _ent.m_9236_().m_7654_(),
                              _ent
                           ),
                           "playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3"
                        );
                  }

                  Bind2Procedure.execute(entity);
                  NarutotoMod.queueServerWork(1, () -> JutsuSwichNameDisplayProcedure.execute(entity));
               } else if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                     .orElse(new NarutotoModVariables.PlayerVariables())
                     .attribute_intelligence
                     >= 15.0
                  && entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new NarutotoModVariables.PlayerVariables())
                        .jutsu_point
                     >= 6.0
                  && entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new NarutotoModVariables.PlayerVariables())
                        .nara_skilled
                     >= 150.0) {
                  {
                     // Paying needs attribute_intelligence ≥ 15, jutsu_point ≥ 6 and nara_skilled
                     // ≥ 150. Six points are removed, so 10 leaves 4. The result is computed
                     // before the write, and the write is skipped when the capability is absent.
                     double _setval = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                           .orElse(new NarutotoModVariables.PlayerVariables())
                           .jutsu_point
                        - 6.0;
                     entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> {
                           capability.jutsu_point = _setval;
                           // Syncing after each field means points are sent first, then the
                           // learned list.
                           capability.syncPlayerVariables(entity);
                        });
                  }

                  {
                     // The new key is joined on with no separator, so "jutsu.y" becomes
                     // "jutsu.yjutsu.kage_nui". The contains check above depends on this joined
                     // form.
                     String _setval = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                           .orElse(new NarutotoModVariables.PlayerVariables())
                           .learned_jutsu
                        + "jutsu.kage_nui";
                     entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> {
                           capability.learned_jutsu = _setval;
                           capability.syncPlayerVariables(entity);
                        });
                  }

                  // The slot is set only after the cost is taken and the jutsu recorded. The
                  // sound, bind and deferred display then follow exactly as in the other branches.
                  entity.getPersistentData()
                     .m_128359_(
                        "jutsu" + entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_key,
                        Component.m_237115_("jutsu.kage_nui").getString()
                     );
                  Entity _ent = entity;
                  if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                     _ent.m_20194_()
                        .m_129892_()
                        .m_230957_(
                           new CommandSourceStack(
                              CommandSource.f_80164_,
                              _ent.m_20182_(),
                              _ent.m_20155_(),
                              _ent.m_9236_() instanceof ServerLevel ? (ServerLevel)_ent.m_9236_() : null,
                              4,
                              _ent.m_7755_().getString(),
                              _ent.m_5446_(),
                              _ent.m_9236_().m_7654_(),
                              _ent
                           ),
                           "playsound narutoto:learn_jutsu player @a[distance=..64] ~ ~ ~ 2 1 0.3"
                        );
                  }

                  Bind2Procedure.execute(entity);
                  NarutotoMod.queueServerWork(1, () -> JutsuSwichNameDisplayProcedure.execute(entity));
               } else if (entity instanceof Player _player1 && !_player1.m_9236_().m_5776_()) {
                  // The clan lookup passed, but the jutsu is unknown and the requirements are not
                  // met. Only a server-side Player is told it cannot learn.
                  _player1.m_5661_(Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), false);
               }
            } else if (entity instanceof Player _player2 && !_player2.m_9236_().m_5776_()) {
               // This is reached when the entity is not creative and either is not a ServerPlayer
               // in a ServerLevel or fails the clan lookup. It sends the same message, and only on
               // the server side.
               _player2.m_5661_(Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), false);
            }
         }
      }
   }
}
