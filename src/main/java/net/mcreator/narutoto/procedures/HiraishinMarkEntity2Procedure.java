package net.mcreator.narutoto.procedures;

import java.util.UUID;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Procédure qui fait suivre aux marques Hiraishin posées sur des entités la position de ces entités.
 * Les coordonnées de chaque marque sont recopiées dans les variables du joueur qui l'a posée.
 */
@Mod.EventBusSubscriber
public class HiraishinMarkEntity2Procedure {

    /**
     * Écouteur d'événements Forge pour les ticks d'entités.
     * S'exécute sur chaque tick d'une entité vivante et traite la logique Hiraishin.
     */
    @SubscribeEvent
    public static void onEntityTick(LivingEvent.LivingTickEvent event) {
        // This runs for every living entity on every tick. Entities with none of the five keys
        // stop at the check below. A slot reset to "0" still has its key, so such entities keep
        // reaching execute.
        Entity entity = event.getEntity();
        
        // Ignorer les entités nulles et le côté client
        if (entity == null || entity.m_9236_().m_5776_()) {
            return;
        }

        // Récupérer les données NBT de l'entité
        CompoundTag nbt = entity.getPersistentData();
        
        // Vérifier si l'entité a des marques Hiraishin
        if (nbt.m_128441_("hiraishin1") || nbt.m_128441_("hiraishin2") || 
            nbt.m_128441_("hiraishin3") || nbt.m_128441_("hiraishin4") || 
            nbt.m_128441_("hiraishin5")) {
            
            // Mettre à jour les marques portées par l'entité
            execute(entity.m_9236_(), entity);
        }
    }

    /**
     * Met à jour, pour chaque marque portée par l'entité, les coordonnées enregistrées chez le joueur qui l'a posée.
     * 
     * @param world Le niveau du monde
     * @param entity L'entité marquée
     */
    public static void execute(LevelAccessor world, Entity entity) {
        // Ignorer les entités nulles et le côté client
        if (entity == null || world.m_5776_()) {
            // The guards from onEntityTick are repeated because execute is public and can be
            // called directly.
            return;
        }

        // Obtenir le serveur Minecraft
        var server = entity.m_20194_();
        // Without a server there is no player list to search, so no mark is updated.
        if (server == null) {
            return;
        }

        // The position is read once, so all five slots receive the same coordinates in a given
        // tick.
        CompoundTag nbt = entity.getPersistentData();
        
        // Obtenir la position actuelle de l'entité
        double x = entity.m_20185_();
        double y = entity.m_20186_();
        double z = entity.m_20189_();
        
        // Mettre à jour les variables pour chaque marque Hiraishin disponible
        updateMark(server, entity, nbt.m_128461_("hiraishin1"), 1, x, y, z);
        updateMark(server, entity, nbt.m_128461_("hiraishin2"), 2, x, y, z);
        updateMark(server, entity, nbt.m_128461_("hiraishin3"), 3, x, y, z);
        updateMark(server, entity, nbt.m_128461_("hiraishin4"), 4, x, y, z);
        updateMark(server, entity, nbt.m_128461_("hiraishin5"), 5, x, y, z);
    }

    /**
     * Met à jour la position d'une marque Hiraishin spécifique.
     * 
     * @param server Le serveur Minecraft
     * @param trackedEntity L'entité marquée
     * @param uuidStr L'UUID du joueur qui a posé la marque, sous forme de chaîne
     * @param index L'index de la marque (1-5)
     * @param x Coordonnée X actuelle
     * @param y Coordonnée Y actuelle
     * @param z Coordonnée Z actuelle
     */
    private static void updateMark(MinecraftServer server, Entity trackedEntity, String uuidStr, int index, double x, double y, double z) {
        // Ignorer les marques absentes
        if (uuidStr == null || uuidStr.isEmpty()) {
            // An empty value means this slot holds no mark.
            return;
        }

        // Values that are not UUID strings, such as the "0" written by
        // HiraishinMarkBlockProcedure, throw here and are dropped by the catch below.
        try {
            // Convertir la chaîne UUID en objet UUID
            UUID uuid = UUID.fromString(uuidStr);
            
            // Obtenir le joueur correspondant à cet UUID
            ServerPlayer player = server.m_6846_().m_11259_(uuid);
            
            // Si le joueur existe et nous pouvons suivre cette marque, mettre à jour ses variables
            if (player != null && HiraishinMarkerStateProcedure.canFollow(player, trackedEntity, index)) {
                player.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
                    // Coordinates are compared exactly. Because syncing happens only on change, an
                    // entity standing still triggers no sync each tick.
                    boolean changed = false;
                    
                    // Vérifier si la position a changé et mettre à jour les coordonnées appropriées
                    switch (index) {
                        case 1:
                            if (vars.hiraishinX1 != x || vars.hiraishinY1 != y || vars.hiraishinZ1 != z) {
                                vars.hiraishinX1 = x;
                                vars.hiraishinY1 = y;
                                vars.hiraishinZ1 = z;
                                changed = true;
                            }
                            break;
                        case 2:
                            if (vars.hiraishinX2 != x || vars.hiraishinY2 != y || vars.hiraishinZ2 != z) {
                                vars.hiraishinX2 = x;
                                vars.hiraishinY2 = y;
                                vars.hiraishinZ2 = z;
                                changed = true;
                            }
                            break;
                        case 3:
                            if (vars.hiraishinX3 != x || vars.hiraishinY3 != y || vars.hiraishinZ3 != z) {
                                vars.hiraishinX3 = x;
                                vars.hiraishinY3 = y;
                                vars.hiraishinZ3 = z;
                                changed = true;
                            }
                            break;
                        case 4:
                            if (vars.hiraishinX4 != x || vars.hiraishinY4 != y || vars.hiraishinZ4 != z) {
                                vars.hiraishinX4 = x;
                                vars.hiraishinY4 = y;
                                vars.hiraishinZ4 = z;
                                changed = true;
                            }
                            break;
                        case 5:
                            if (vars.hiraishinX5 != x || vars.hiraishinY5 != y || vars.hiraishinZ5 != z) {
                                vars.hiraishinX5 = x;
                                vars.hiraishinY5 = y;
                                vars.hiraishinZ5 = z;
                                changed = true;
                            }
                            break;
                    }
                    
                    // Synchroniser les données si nécessaire
                    if (changed) {
                        // A single sync is sent after all three axes are set, so this path never
                        // sends a half-updated mark.
                        vars.syncPlayerVariables(player);
                    }
                });
            }
        } catch (IllegalArgumentException e) {
            // UUID invalide, ne rien faire
        }
    }
}
