/*
 * Copies one of twenty stored jutsu slots into the player's selected-name field, then sets the
 * chakra cost that belongs to that name. Both steps work on the PLAYER_VARIABLES_CAPABILITY of the
 * given entity. The slot number jutsu_choosed picks which jutsu_keyN string becomes
 * jutsu_choosed_name. That name is then compared with the string from
 * Component.m_237115_(key).getString() for each jutsu key, and the matching number is written into
 * chakra_cost. Every write is followed by its own syncPlayerVariables call on the same entity, and
 * the cost step must run second because it reads the name the first step has just written.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Keeps no fields of its own: all data read or written lives on the player's capability object, so
 * the class is used only through the static execute method and holds nothing between calls.
 */
public class JutsuSwichNameDisplayProcedure {

    /**
     * Runs two phases in a fixed order for a Player: slot to name, then name to cost. Nothing is
     * returned; the results are the values left in jutsu_choosed_name and chakra_cost on the
     * capability. An entity that is not a Player passes the null check but changes nothing, since
     * both phases sit inside instanceof Player tests. When no capability is attached, every read
     * falls back to a fresh PlayerVariables through orElse and every write inside ifPresent is
     * skipped, so nothing is stored.
     */
    public static void execute(Entity entity) {
        // A null entity returns at once; every later statement calls a method on entity, so this
        // check has to stay first.
        if (entity == null)
            return;
        // Sélection du jutsu valide selon choix
        if (entity instanceof Player) {
            // Slot 1. jutsu_choosed is read again for each of the twenty tests, but this phase
            // writes only jutsu_choosed_name, so the slot value cannot change between tests and at
            // most one block matches. Example: jutsu_choosed == 1 copies jutsu_key1 into
            // jutsu_choosed_name and then calls syncPlayerVariables.
            if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed == 1) {
                // The slot string is read into a local before the lambda because a lambda may
                // capture only effectively final locals; each block declares its own selectedJutsu
                // in its own scope, so the same name is reused twenty times without clashing.
                String selectedJutsu = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_key1;
                // ifPresent runs its body only when the capability is attached; with none attached
                // the copied name is dropped, even though the read just above used the fallback
                // object.
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.jutsu_choosed_name = selectedJutsu;
                    // The sync comes after the assignment, so the call sees the new name; placed
                    // before the assignment it would be made while the old name is still stored.
                    capability.syncPlayerVariables(entity);
                });
            }
            // Slot 2 copies jutsu_key2. The tests are separate ifs rather than else-ifs, so all
            // twenty conditions are evaluated on every call, even after one has already matched.
            if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed == 2) {
                String selectedJutsu = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_key2;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.jutsu_choosed_name = selectedJutsu;
                    capability.syncPlayerVariables(entity);
                });
            }
            // Slot 3. Example: with jutsu_choosed == 3 and jutsu_key3 holding the string that
            // Component.m_237115_("jutsu.fireball").getString() returns, this phase stores that
            // string as the name, and the cost phase below then sets chakra_cost to 150.
            if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed == 3) {
                String selectedJutsu = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_key3;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.jutsu_choosed_name = selectedJutsu;
                    capability.syncPlayerVariables(entity);
                });
            }
            // Slot 4 copies jutsu_key4. Adding a slot means adding a block with the next number,
            // together with a matching jutsu_keyN field on PlayerVariables, since the code reads
            // each slot by field name.
            if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed == 4) {
                String selectedJutsu = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_key4;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.jutsu_choosed_name = selectedJutsu;
                    capability.syncPlayerVariables(entity);
                });
            }
            // Slot 5 copies jutsu_key5; the string is copied as it is stored, so the cost phase
            // sees exactly the slot's text.
            if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed == 5) {
                String selectedJutsu = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_key5;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.jutsu_choosed_name = selectedJutsu;
                    capability.syncPlayerVariables(entity);
                });
            }
            // Slot 6 copies jutsu_key6; the number tested and the field read must stay paired, or
            // choosing this slot would select another slot's jutsu.
            if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed == 6) {
                String selectedJutsu = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_key6;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.jutsu_choosed_name = selectedJutsu;
                    capability.syncPlayerVariables(entity);
                });
            }
            // Slots 7 to 20 repeat the same pattern; only the compared number and the jutsu_keyN
            // field differ, and both must be changed together when editing a block.
            if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed == 7) {
                String selectedJutsu = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_key7;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.jutsu_choosed_name = selectedJutsu;
                    capability.syncPlayerVariables(entity);
                });
            }
           // Slot 8 copies jutsu_key8 into jutsu_choosed_name, followed by a sync call.
           if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed == 8) {
                String selectedJutsu = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_key8;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.jutsu_choosed_name = selectedJutsu;
                    capability.syncPlayerVariables(entity);
                });
            }
           // Slot 9 copies jutsu_key9; because each block calls syncPlayerVariables itself, a
           // match here adds exactly one sync call to this phase.
           if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed == 9) {
                String selectedJutsu = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_key9;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.jutsu_choosed_name = selectedJutsu;
                    capability.syncPlayerVariables(entity);
                });
            }
           // Slot 10 copies jutsu_key10; jutsu_choosed is compared with ==, so the slot field must
           // hold exactly 10 for this block to run.
           if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed == 10) {
                String selectedJutsu = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_key10;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.jutsu_choosed_name = selectedJutsu;
                    capability.syncPlayerVariables(entity);
                });
            }
           // Slot 11 copies jutsu_key11.
           if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed == 11) {
                String selectedJutsu = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_key11;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.jutsu_choosed_name = selectedJutsu;
                    capability.syncPlayerVariables(entity);
                });
            }
           // Slot 12 copies jutsu_key12; like every other slot block, it writes only
           // jutsu_choosed_name, never chakra_cost.
           if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed == 12) {
                String selectedJutsu = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_key12;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.jutsu_choosed_name = selectedJutsu;
                    capability.syncPlayerVariables(entity);
                });
            }
           // Slot 13 copies jutsu_key13.
           if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed == 13) {
                String selectedJutsu = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_key13;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.jutsu_choosed_name = selectedJutsu;
                    capability.syncPlayerVariables(entity);
                });
            }
           // Slot 14 copies jutsu_key14; the capability is looked up again on each use rather than
           // held in a variable, so each read sees the current stored state.
           if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed == 14) {
                String selectedJutsu = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_key14;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.jutsu_choosed_name = selectedJutsu;
                    capability.syncPlayerVariables(entity);
                });
            }
           // Slot 15 copies jutsu_key15.
           if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed == 15) {
                String selectedJutsu = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_key15;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.jutsu_choosed_name = selectedJutsu;
                    capability.syncPlayerVariables(entity);
                });
            }
           // Slot 16 copies jutsu_key16.
           if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed == 16) {
                String selectedJutsu = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_key16;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.jutsu_choosed_name = selectedJutsu;
                    capability.syncPlayerVariables(entity);
                });
            }
           // Slot 17 copies jutsu_key17.
           if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed == 17) {
                String selectedJutsu = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_key17;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.jutsu_choosed_name = selectedJutsu;
                    capability.syncPlayerVariables(entity);
                });
            }
          // Slot 18 copies jutsu_key18.
          if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed == 18) {
               String selectedJutsu = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_key18;
               entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                   capability.jutsu_choosed_name = selectedJutsu;
                   capability.syncPlayerVariables(entity);
               });
           }
          // Slot 19 copies jutsu_key19.
          if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed == 19) {
               String selectedJutsu = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_key19;
               entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                   capability.jutsu_choosed_name = selectedJutsu;
                   capability.syncPlayerVariables(entity);
               });
           }
          // Slot 20 is the highest slot handled. A jutsu_choosed of 0, or 21 and above, matches no
          // block and leaves the previous jutsu_choosed_name in place, so the cost phase then
          // prices that earlier name.
          if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed == 20) {
               String selectedJutsu = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_key20;
               entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                   capability.jutsu_choosed_name = selectedJutsu;
                   capability.syncPlayerVariables(entity);
               });
           }
        }
        // Définir le coût en chakra selon le jutsu choisi
        if (entity instanceof Player) {
            // The name is read only after the slot phase so that it reflects the slot just copied.
            // This variable is reassigned before each test, so it is not effectively final, and
            // Java would reject any use of it inside the ifPresent lambdas; each block captures
            // its own cost local instead.
            String selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // Each test compares the stored name with the string built by Component.m_237115_ from
            // a key and turned into text by getString(), using equals, so the match is exact and
            // case-sensitive. Example: a name equal to the string for "jutsu.shadowclone" sets
            // chakra_cost to 300.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.shadowclone").getString())) {
                // cost is declared inside each block so the lambda can capture it; every block
                // uses the same name for its own value.
                double cost = 300;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    // Sync follows the assignment, as in the slot phase, so the call is made after
                    // the new cost is stored.
                    capability.syncPlayerVariables(entity);
                });
            }
            // Re-reading the name gives the same value each time, since these blocks write only
            // chakra_cost. The tests are independent ifs, so every key is checked on every call;
            // if two keys ever produced the same string, the later block would overwrite the
            // earlier cost.
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // Rasengan key costs 400. Several keys share that value (chidori, sage.choodama,
            // kaze.no.yaiba, kaiten and others), so the cost alone does not tell which jutsu is
            // selected.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.rasengan").getString())) {
                double cost = 400;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // rasenshuriken costs 500, the same as kirin, kagutsuchi, shinra_tensei, 64_palms,
            // suidanha, hakke_fuin and chibaku_tensei.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.rasenshuriken").getString())) {
                double cost = 500;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // fireball costs 150, the same as summoning.gama, daitoppa, mizuranpa, retsudo.tensho,
            // raikyu, mokujoheki and raiju_tsuiga.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.fireball").getString())) {
                double cost = 150;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // chidori costs 400.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.chidori").getString())) {
                double cost = 400;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // sharingan costs 100.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.sharingan").getString())) {
                double cost = 100;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // kirin costs 500.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.kirin").getString())) {
                double cost = 500;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // sagemode writes an explicit 0 rather than leaving the field alone; this overwrites
            // whatever cost an earlier selection left behind, which a name with no block at all
            // would not do.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.sagemode").getString())) {
                double cost = 0;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // sage.choodama costs 400, the same as the plain rasengan key.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.sage.choodama").getString())) {
                double cost = 400;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // sage.tarengan costs 1500, the second highest value here after jukai_kotan at 2000.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.sage.tarengan").getString())) {
                double cost = 1500;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // sage.frog costs 300.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.sage.frog").getString())) {
                double cost = 300;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // amaterasu is one of two keys whose cost depends on further state; here it is a
            // choice between 100 and 200.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.amaterasu").getString())) {
                // The 100 branch needs entity to be a ServerPlayer, its m_9236_() to be a
                // ServerLevel, and the call chain on m_8960_() and on f_8924_.m_129889_(), looked
                // up with the resource location "narutoto:learn_eternal_sasuke", to end in
                // m_8193_() returning true. The && operators short-circuit left to right, so the
                // pattern variable _player is bound and the chain is reached only after both
                // instanceof tests pass.
                if (entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel
                        && _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_eternal_sasuke"))).m_8193_()) {
                    // Example: a player meeting every part of the condition above gets chakra_cost
                    // 100, half of the 200 set by the else branch.
                    double cost = 100;
                    entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.chakra_cost = cost;
                        capability.syncPlayerVariables(entity);
                    });
                } else {
                    // 200 in every other case, including any call made with a Player that is not a
                    // ServerPlayer, since the first instanceof test then fails.
                    double cost = 200;
                    entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.chakra_cost = cost;
                        capability.syncPlayerVariables(entity);
                    });
                }
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // kagutsuchi costs 500.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.kagutsuchi").getString())) {
                double cost = 500;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // susanoo cost follows susanoo_type: 0 gives 5, 1 gives 10, 2 gives 15, 3 gives 20, so
            // each step adds 5. Any other susanoo_type matches no branch and leaves chakra_cost at
            // its previous value. Example: susanoo_type == 2 stores 15.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.sasuke.susanoo").getString())) {
                // Unlike the outer tests, these branches are chained with else if, so only the
                // first matching susanoo_type runs; susanoo_type is still read anew through the
                // capability for each comparison.
                if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).susanoo_type == 0) {
                    double cost = 5;
                    entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.chakra_cost = cost;
                        capability.syncPlayerVariables(entity);
                    });
                } else if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).susanoo_type == 1) {
                    double cost = 10;
                    entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.chakra_cost = cost;
                        capability.syncPlayerVariables(entity);
                    });
                } else if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).susanoo_type == 2) {
                    double cost = 15;
                    entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.chakra_cost = cost;
                        capability.syncPlayerVariables(entity);
                    });
                } else if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).susanoo_type == 3) {
                    double cost = 20;
                    entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.chakra_cost = cost;
                        capability.syncPlayerVariables(entity);
                    });
                }
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // Two keys share one block through ||: kamui_transfer_part and kamui_transfer_whole
            // both cost 100, and the second equals runs only when the first returns false.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.kamui_transfer_part").getString()) || selectedJutsuName.equals(Component.m_237115_("jutsu.kamui_transfer_whole").getString())) {
                double cost = 100;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // kamui_intangible also costs 100 but has its own block, so its value can be changed
            // without touching the two transfer keys.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.kamui_intangible").getString())) {
                double cost = 100;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // sage.daiendan costs 300.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.sage.daiendan").getString())) {
                double cost = 300;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // gamayuendan costs 300.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.gamayuendan").getString())) {
                double cost = 300;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // summoning.gama costs 150.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.summoning.gama").getString())) {
                double cost = 150;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // daitoppa costs 150.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.daitoppa").getString())) {
                double cost = 150;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // mizuranpa costs 150.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.mizuranpa").getString())) {
                double cost = 150;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // suiryudan costs 300.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.suiryudan").getString())) {
                double cost = 300;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // retsudo.tensho costs 150.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.retsudo.tensho").getString())) {
                double cost = 150;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // doryuheki costs 300.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.doryuheki").getString())) {
                double cost = 300;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // raikyu costs 150.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.raikyu").getString())) {
                double cost = 150;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // kaze.no.yaiba costs 400.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.kaze.no.yaiba").getString())) {
                double cost = 400;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // suiro.no.jutsu costs 12.5, one of two fractional values here along with juken; cost
            // is a double and is assigned to chakra_cost unchanged, so the half is kept.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.suiro.no.jutsu").getString())) {
                double cost = 12.5;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // goryuka.no.jutsu costs 300.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.goryuka.no.jutsu").getString())) {
                double cost = 300;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // doryo.dango costs 300.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.doryo.dango").getString())) {
                double cost = 300;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // eight.gates writes an explicit 0, like sagemode, sekizo, yagai and byakugo.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.eight.gates").getString())) {
                double cost = 0;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // ura.renge costs 400.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.ura.renge").getString())) {
                double cost = 400;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // konoha.senpu costs 100.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.konoha.senpu").getString())) {
                double cost = 100;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // asa.kujaku costs 400.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.asa.kujaku").getString())) {
                double cost = 400;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // hirudora costs 400.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.hirudora").getString())) {
                double cost = 400;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // sekizo writes 0.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.sekizo").getString())) {
                double cost = 0;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // yagai writes 0.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.yagai").getString())) {
                double cost = 0;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // The three tails keys form a ladder of 5, 10 and 15 (cloak, half, nine), the same
            // values as the first three susanoo_type steps; tails_cloak is the 5.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.tails_cloak").getString())) {
                double cost = 5;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // tails_half costs 10.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.tails_half").getString())) {
                double cost = 10;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // tails_nine costs 15.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.tails_nine").getString())) {
                double cost = 15;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // The five hiraishin keys, numbered 1 to 5, share one cost of 100; the || chain
            // short-circuits, so it stops at the first key whose string matches the name.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.hiraishin1").getString())
                    || selectedJutsuName.equals(Component.m_237115_("jutsu.hiraishin2").getString())
                    || selectedJutsuName.equals(Component.m_237115_("jutsu.hiraishin3").getString())
                    || selectedJutsuName.equals(Component.m_237115_("jutsu.hiraishin4").getString())
                    || selectedJutsuName.equals(Component.m_237115_("jutsu.hiraishin5").getString())) {
                double cost = 100;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // goka_mekkyaku costs 300.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.goka_mekkyaku").getString())) {
                double cost = 300;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // bansho_tenin costs 100.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.bansho_tenin").getString())) {
                double cost = 100;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // shinra_tensei costs 500.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.shinra_tensei").getString())) {
                double cost = 500;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // shosen_jutsu costs 50.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.shosen_jutsu").getString())) {
                double cost = 50;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // chakra_no_mesu costs 25, the same as mokusatsu_shibari.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.chakra_no_mesu").getString())) {
                double cost = 25;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // byakugan_telescope costs 10.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.byakugan_telescope").getString())) {
                double cost = 10;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // juken costs 12.5, the second fractional cost here.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.juken").getString())) {
                double cost = 12.5;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // kaiten costs 400.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.kaiten").getString())) {
                double cost = 400;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // hakke_kusho costs 300.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.hakke_kusho").getString())) {
                double cost = 300;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // goremu costs 400.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.goremu").getString())) {
                double cost = 400;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // 64_palms costs 500; the key starts with a digit but is still compared like every
            // other key.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.64_palms").getString())) {
                double cost = 500;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // byakugo writes 0.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.byakugo").getString())) {
                double cost = 0;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // suidanha costs 500.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.suidanha").getString())) {
                double cost = 500;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // keijugan costs 300.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.keijugan").getString())) {
                double cost = 300;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // haijinkagure costs 400.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.haijinkagure").getString())) {
                double cost = 400;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // shinkuha costs 300.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.shinkuha").getString())) {
                double cost = 300;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // kongo_fusa costs 50.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.kongo_fusa").getString())) {
                double cost = 50;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // hakke_fuin costs 500.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.hakke_fuin").getString())) {
                double cost = 500;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // kagemane costs 50, as do kage_kubishibari and kongo_fusa.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.kagemane").getString())) {
                double cost = 50;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // kage_nui costs 400.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.kage_nui").getString())) {
                double cost = 400;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // kage_kubishibari costs 50.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.kage_kubishibari").getString())) {
                double cost = 50;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // mokujoheki costs 150.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.mokujoheki").getString())) {
                double cost = 150;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // shichuro costs 300.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.shichuro").getString())) {
                double cost = 300;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // mokusatsu_shibari costs 25.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.mokusatsu_shibari").getString())) {
                double cost = 25;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // sashiki costs 400.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.sashiki").getString())) {
                double cost = 400;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // jukai_kotan costs 2000, the largest value in this phase.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.jukai_kotan").getString())) {
                double cost = 2000;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // raiju_tsuiga costs 150.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.raiju_tsuiga").getString())) {
                double cost = 150;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // chibaku_tensei costs 500.
            if (selectedJutsuName.equals(Component.m_237115_("jutsu.chibaku_tensei").getString())) {
                double cost = 500;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
            selectedJutsuName = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name;
            // An empty name, as left by an empty slot, resets chakra_cost to 0. A non-empty name
            // that matches none of the keys above has no block at all, so chakra_cost keeps
            // whatever value an earlier call stored.
            if (selectedJutsuName.equals("")) {
                double cost = 0;
                entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    // Same write-then-sync order as every other block; this is the last write made
                    // by execute.
                    capability.chakra_cost = cost;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
    }
}
