/*
 * Lets an entity learn or equip the Kage Kubishibari jutsu once it passes a shared precheck and a
 * gate on ninja status and the currently chosen jutsu. A creative player equips it at once. Other
 * players must pass the narutoto:nara_clan lookup, and then either already know the jutsu or pay
 * its cost. Every success path writes the jutsu text into the slot named by jutsu_key, plays a
 * sound to nearby players, calls Bind2Procedure and queues a name display for a later tick. A
 * failure sends a chat message, but only on the server side.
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

public class LearnedKageKubishibariProcedure {
   public static void execute(LevelAccessor world, Entity entity) {
      // A null entity ends the call before any capability or persistent data is read or written.
      if (entity == null) {
         return;
      } else {
         // Runs on every non-null entity before any capability value below is read.
         FixRevokeBugProcedure.execute(entity);
         // Each read goes through orElse with a fresh PlayerVariables, so an entity without the
         // capability is judged on default values. Learning goes on only when ninja is above zero
         // and the chosen jutsu name equals none of the four tails texts. Otherwise the method
         // returns quietly with no message.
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
                  // A server player is judged by the game type its server-side state holds. On a
                  // client-side level the mode comes from the client's player-list entry for the
                  // player's profile id, and a missing entry counts as not creative. Any other
                  // entity is never creative.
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
               // The key is "jutsu" followed by jutsu_key's string form, so the jutsu fills
               // whichever slot jutsu_key currently names. The creative path neither appends to
               // learned_jutsu nor spends points.
               entity.getPersistentData()
                  .m_128359_(
                     "jutsu" + entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_key,
                     Component.m_237115_("jutsu.kage_kubishibari").getString()
                  );
               Entity _ent = entity;
               // The sound plays only on the server side and only when a server is present. The
               // command runs from the entity's position, rotation and level at permission level
               // 4. It plays learn_jutsu to each player within 64 blocks at volume 2, pitch 1 and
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
               // The display is queued with a delay of 1 rather than called here, so it runs after
               // this method and Bind2Procedure have both returned.
               NarutotoMod.queueServerWork(1, () -> JutsuSwichNameDisplayProcedure.execute(entity));
            } else if (entity instanceof ServerPlayer _player
               && _player.m_9236_() instanceof ServerLevel
               && _player.m_8960_()
                  .m_135996_(
                     _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:nara_clan"))
                  )
                  .m_8193_()) {
               // Only a ServerPlayer in a ServerLevel that passes the narutoto:nara_clan lookup
               // gets here. contains is a substring test on the concatenated learned_jutsu text,
               // so any stored text holding jutsu.kage_kubishibari counts as known, and the jutsu
               // is then equipped at no cost.
               if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new NarutotoModVariables.PlayerVariables())
                  .learned_jutsu
                  .contains("jutsu.kage_kubishibari")) {
                  entity.getPersistentData()
                     .m_128359_(
                        "jutsu" + entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_key,
                        Component.m_237115_("jutsu.kage_kubishibari").getString()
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
                     // The cost branch needs attribute_intelligence of at least 15, jutsu_point of
                     // at least 6 and nara_skilled of at least 150. It takes 6 points, so 8
                     // becomes 2. If the capability is absent, the value is computed from the
                     // defaults and the ifPresent write below does nothing.
                     double _setval = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                           .orElse(new NarutotoModVariables.PlayerVariables())
                           .jutsu_point
                        - 6.0;
                     entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> {
                           capability.jutsu_point = _setval;
                           // Each write syncs on its own, so the point change is sent before the
                           // learned list changes.
                           capability.syncPlayerVariables(entity);
                        });
                  }

                  {
                     // The key is appended with no separator, so "jutsu.x" becomes
                     // "jutsu.xjutsu.kage_kubishibari". The known check above still finds it
                     // through contains.
                     String _setval = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                           .orElse(new NarutotoModVariables.PlayerVariables())
                           .learned_jutsu
                        + "jutsu.kage_kubishibari";
                     entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> {
                           capability.learned_jutsu = _setval;
                           capability.syncPlayerVariables(entity);
                        });
                  }

                  // The jutsu goes into the slot only after it is paid for and recorded, and then
                  // follows the same sound, bind and display steps as the other paths.
                  entity.getPersistentData()
                     .m_128359_(
                        "jutsu" + entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_key,
                        Component.m_237115_("jutsu.kage_kubishibari").getString()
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
                  // Here the clan lookup passed, but the jutsu is neither known nor affordable.
                  // The player on the server side gets the can-not-learn text, and a client-side
                  // call sends nothing.
                  _player1.m_5661_(Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), false);
               }
            } else if (entity instanceof Player _player2 && !_player2.m_9236_().m_5776_()) {
               // A player who is not creative and fails the clan lookup gets the same message. So
               // does any entity that is not a ServerPlayer, as long as it is a Player on the
               // server side.
               _player2.m_5661_(Component.m_237113_(Component.m_237115_("text.can.not.learn").getString()), false);
            }
         }
      }
   }
}
