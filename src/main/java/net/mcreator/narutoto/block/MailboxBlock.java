/*
 * Drives each mailbox through a timed cycle kept in its block entity's persistent data: m_6807_
 * starts it on placement, m_213897_ advances it and re-arms it every run, and m_6227_ turns a
 * standing offer into an opened mission screen. The tick only ever sets "mission" from 0 to a
 * drawn number, and this class never clears it.
 */
package net.mcreator.narutoto.block;

import io.netty.buffer.Unpooled;

import net.mcreator.narutoto.block.entity.MailboxBlockEntity;
import net.mcreator.narutoto.init.NarutotoModParticleTypes;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.mcreator.narutoto.world.inventory.MailboxMission10Menu;
import net.mcreator.narutoto.world.inventory.MailboxMission14Menu;
import net.mcreator.narutoto.world.inventory.MailboxMission15Menu;
import net.mcreator.narutoto.world.inventory.MailboxMission1Menu;
import net.mcreator.narutoto.world.inventory.MailboxMission2Menu;
import net.mcreator.narutoto.world.inventory.MailboxMission3Menu;
import net.mcreator.narutoto.world.inventory.MailboxMission4Menu;
import net.mcreator.narutoto.world.inventory.MailboxMission5Menu;
import net.mcreator.narutoto.world.inventory.MailboxMission6Menu;
import net.mcreator.narutoto.world.inventory.MailboxMission7Menu;
import net.mcreator.narutoto.world.inventory.MailboxMission8Menu;
import net.mcreator.narutoto.world.inventory.MailboxMission9Menu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * The mission mailbox. Once a second it counts its "mission_timer" down and, at zero, offers a
 * random mailbox mission (shown by the mission particle above it). A player without a mission who
 * uses it becomes its "mailbox_owner", has the mailbox position stored in mailbox_x/y/z, and sees
 * the offer's MailboxMission screen. Accepting there (MailboxMission1-3YesProcedure,
 * Mail4-15YesProcedure) clears the offer and sets a new timer of 180 to 300; Mail5DoneProcedure
 * and Mail6DoneProcedure check the owner when the player comes back.
 */
public class MailboxBlock extends Block implements EntityBlock {
	/**
	 * The numbers of the MailboxMission menus that a mailbox can offer.
	 */
	private static final int[] MISSIONS = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 14, 15};

	public MailboxBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(-1.0F, 3600000.0F).m_60955_());
	}

	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new MailboxBlockEntity(pos, state);
	}

	/**
	 * Without this first schedule no run would happen, since m_213897_ only re-arms itself after
	 * it has run.
	 */
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		world.m_186460_(pos, this, 20);
	}

	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		BlockEntity blockEntity = world.m_7702_(pos);
		if (blockEntity != null) {
			CompoundTag data = blockEntity.getPersistentData();
			// The branches exclude each other: while an offer stands, the timer is frozen and only
			// the particle shows, placed above the block's top centre.
			if (data.m_128459_("mission") != 0) {
				world.m_8767_((SimpleParticleType) NarutotoModParticleTypes.MISSION_PARTICLE.get(), pos.m_123341_() + 0.5, pos.m_123342_() + 1.5, pos.m_123343_() + 0.5, 1, 0, 0, 0, 0);
			} else if (data.m_128459_("mission_timer") > 0) {
				// Example: a timer of 180 reaches 0 after 180 runs, about three minutes at one run
				// a second, and the run after that draws an offer.
				data.m_128347_("mission_timer", data.m_128459_("mission_timer") - 1);
			} else {
				// The draw indexes MISSIONS, so a stored offer is always one of its twelve
				// entries. Index 10, for example, stores 14, and 11 to 13 never appear.
				data.m_128347_("mission", MISSIONS[random.m_188503_(MISSIONS.length)]);
			}
		}
		// Kept outside the null check so the cycle goes on even on a run that finds no block
		// entity.
		world.m_186460_(pos, this, 20);
	}

	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		BlockEntity blockEntity = world.m_7702_(pos);
		// The value is stored as a double and cast here; a missing block entity counts as no
		// offer.
		int mission = blockEntity == null ? 0 : (int) blockEntity.getPersistentData().m_128459_("mission");
		// Nothing on offer, or the player is still on a mission.
		if (mission == 0 || entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).mission != 0)
			return InteractionResult.PASS;
		// Only the server writes the owner and position and opens the screen; the client gets past
		// the checks to SUCCESS without doing either.
		if (entity instanceof ServerPlayer player) {
			// Nothing checks for an existing owner, so another player who opens the same standing
			// offer replaces it with their own UUID.
			blockEntity.getPersistentData().m_128359_("mailbox_owner", entity.m_20149_());
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.mailbox_x = pos.m_123341_();
				capability.mailbox_y = pos.m_123342_();
				capability.mailbox_z = pos.m_123343_();
				// Called once all three coordinates are set, and only when the capability is
				// present.
				capability.syncPlayerVariables(entity);
			});
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("MailboxMission" + mission);
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The buffer carries only the block position.
					FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos);
					return switch (mission) {
						case 1 -> new MailboxMission1Menu(id, inventory, buf);
						case 2 -> new MailboxMission2Menu(id, inventory, buf);
						case 3 -> new MailboxMission3Menu(id, inventory, buf);
						case 4 -> new MailboxMission4Menu(id, inventory, buf);
						case 5 -> new MailboxMission5Menu(id, inventory, buf);
						case 6 -> new MailboxMission6Menu(id, inventory, buf);
						case 7 -> new MailboxMission7Menu(id, inventory, buf);
						case 8 -> new MailboxMission8Menu(id, inventory, buf);
						case 9 -> new MailboxMission9Menu(id, inventory, buf);
						case 10 -> new MailboxMission10Menu(id, inventory, buf);
						case 14 -> new MailboxMission14Menu(id, inventory, buf);
						// default covers 15, the last entry of MISSIONS, and would also catch any
						// other number stored outside the table.
						default -> new MailboxMission15Menu(id, inventory, buf);
					};
				}
			}, pos);
		}
		// Reached on both sides once an offer stands and the player has no mission, whether or not
		// a screen was opened.
		return InteractionResult.SUCCESS;
	}
}
