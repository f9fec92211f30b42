// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.player.Player: inventory, abilities, experience, menus, messages (printed), tick events, attack and interact.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.loading.Launcher;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final FoodData foodData = new FoodData();
	private final GameProfile gameProfile;
	public final InventoryMenu f_36095_;
	public AbstractContainerMenu f_36096_;
	public int f_36078_;
	public int f_36079_;
	public float f_36080_;

	public Player(Level level, BlockPos pos, float yRot, GameProfile profile) {
		super(EntityType.f_20532_, level);
		this.gameProfile = profile;
		this.m_20084_(profile.getId());
		this.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, yRot, 0f);
		this.f_36095_ = new InventoryMenu(inventory, !level.m_5776_(), this);
		this.f_36096_ = f_36095_;
	}

	public static AttributeSupplier.Builder m_36340_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22283_).m_22266_(Attributes.f_22286_);
	}

	public FoodData m_36324_() {
		return foodData;
	}

	public GameProfile m_36316_() {
		return gameProfile;
	}

	public GameProfile getGameProfile() {
		return gameProfile;
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(gameProfile.getName());
	}

	@Override
	public String m_6302_() {
		return gameProfile.getName();
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public void m_6885_() {
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	public ItemCooldowns getCooldowns() {
		return cooldowns;
	}

	/**
	 * Reads the instabuild flag here; the game's player asks its game mode, which the flag need
	 * not match.
	 */
	public boolean m_7500_() {
		return abilities.f_35937_;
	}

	public boolean isCreative() {
		return m_7500_();
	}

	@Override
	public boolean m_5833_() {
		return false;
	}

	public boolean m_7099_(Player other) {
		return true;
	}

	// --- messages: what the player sees is printed
	public void m_5661_(Component message, boolean actionBar) {
		Launcher.print((actionBar ? "[action bar] " : "[chat] ") + message.getString());
	}

	public void displayClientMessage(Component message, boolean actionBar) {
		m_5661_(message, actionBar);
	}

	public void m_213846_(Component message) {
		Launcher.print("[chat] " + message.getString());
	}

	// --- menus
	public void m_6915_() {
		if (f_36096_ != null && f_36096_ != f_36095_)
			f_36096_.m_6877_(this);
		f_36096_ = f_36095_;
	}

	public void closeContainer() {
		m_6915_();
	}

	// --- experience
	public void m_6756_(int levels) {
		f_36078_ = Math.max(0, f_36078_ + levels);
		// Progress and total are wiped whenever the level ends at 0, even after m_6756_(0) at
		// level 0; the game wipes them only when the sum drops below 0.
		if (f_36078_ == 0) {
			f_36080_ = 0;
			f_36079_ = 0;
		}
	}

	public void m_6749_(int points) {
		f_36079_ += points;
		f_36080_ += (float) points / m_36323_();
		while (f_36080_ >= 1f) {
			f_36080_ = (f_36080_ - 1f) * m_36323_();
			m_6756_(1);
			f_36080_ /= m_36323_();
		}
	}

	public int m_36323_() {
		return f_36078_ >= 30 ? 112 + (f_36078_ - 30) * 9 : f_36078_ >= 15 ? 37 + (f_36078_ - 15) * 5 : 7 + f_36078_ * 2;
	}

	// --- items
	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.m_36056_();
			case OFFHAND -> inventory.f_35976_.get(0);
			default -> inventory.f_35975_.get(slot.m_20749_());
		};
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
			case OFFHAND -> inventory.f_35976_.set(0, stack);
			default -> inventory.f_35975_.set(slot.m_20749_(), stack);
		}
	}

	public boolean m_36356_(ItemStack stack) {
		return inventory.m_36054_(stack);
	}

	public ItemEntity m_36176_(ItemStack stack, boolean includeThrower) {
		if (stack.m_41619_())
			return null;
		// includeThrower is ignored and the item gets no throw motion here; the game tosses it
		// and, when asked, records the thrower.
		ItemEntity e = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
		e.m_32010_(40);
		// Forge's ItemTossEvent comes before the item enters the level; cancelling keeps it out.
		if (MinecraftForge.EVENT_BUS.post(new ItemTossEvent(e, this)))
			return null;
		if (!m_9236_().m_5776_())
			m_9236_().m_7967_(e);
		return e;
	}

	// --- fighting and interacting (Forge's events first)
	@Override
	public boolean m_6673_(DamageSource source) {
		return super.m_6673_(source) || abilities.f_35934_ && !source.m_276093_(DamageTypes.f_286979_);
	}

	public void m_5706_(Entity target) {
		if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target)))
			return;
		if (!target.m_6097_())
			return;
		// This is the bare attack attribute; the game also scales it by attack charge and adds
		// enchantment, critical, sweep and knockback effects.
		float damage = (float) m_21133_(Attributes.f_22281_);
		DamageSource source = new DamageSource(m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), this);
		if (target.m_6469_(source, damage)) {
			m_21335_(target);
			// a hit that lands goes on to the held item (its hurtEnemy), as the game's attack does
			if (target instanceof LivingEntity living)
				m_21205_().m_41640_(living, this);
		}
	}

	public InteractionResult m_36157_(Entity target, InteractionHand hand) {
		PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(this, hand, target);
		if (MinecraftForge.EVENT_BUS.post(event))
			return event.getCancellationResult();
		return target.m_6096_(this, hand);
	}

	// --- ticking: PlayerTickEvent START and END around the living tick
	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		// Food data is never ticked here; the game's player ticks it on the server.
		cooldowns.m_41518_();
		if (!m_9236_().m_5776_() && f_36096_ != null && f_36096_ != f_36095_ && !f_36096_.m_6875_(this))
			m_6915_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		// Ability flags sit on the top tag and XpP is a double here; the game nests them in an
		// abilities compound, stores XpP as a float, and also saves food and the ender chest.
		super.m_7380_(tag);
		tag.m_128365_("Inventory", inventory.save(new CompoundTag()));
		tag.m_128405_("SelectedItemSlot", inventory.f_35977_);
		tag.m_128405_("XpLevel", f_36078_);
		tag.m_128405_("XpTotal", f_36079_);
		tag.m_128347_("XpP", f_36080_);
		tag.m_128379_("invulnerable", abilities.f_35934_);
		tag.m_128379_("flying", abilities.f_35935_);
		tag.m_128379_("mayfly", abilities.f_35936_);
		tag.m_128379_("instabuild", abilities.f_35937_);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		inventory.load(tag.m_128469_("Inventory"));
		inventory.f_35977_ = tag.m_128451_("SelectedItemSlot");
		f_36078_ = tag.m_128451_("XpLevel");
		f_36079_ = tag.m_128451_("XpTotal");
		f_36080_ = (float) tag.m_128459_("XpP");
		abilities.f_35934_ = tag.m_128471_("invulnerable");
		abilities.f_35935_ = tag.m_128471_("flying");
		abilities.f_35936_ = tag.m_128471_("mayfly");
		abilities.f_35937_ = tag.m_128471_("instabuild");
	}
}
