// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.LivingEntity: health and damage (with Forge's events), effects, attributes, equipment.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
	private final EnumMap<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final EnumMap<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	protected boolean f_20890_;
	public int f_20916_, f_20917_, f_20919_;
	public float f_20900_, f_20901_, f_20902_;
	public float f_20883_, f_20884_, f_20885_, f_20886_;
	public boolean f_20911_;
	public int f_20913_;
	protected float f_20898_;
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	private Entity lastHurtMob;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
		this.attributes = new AttributeMap(supplier != null ? supplier : m_21183_().m_22265_());
		this.health = m_21233_();
	}

	public static AttributeSupplier.Builder m_21183_() {
		// In the game, Forge adds its own attributes to this builder; here it holds only these
		// five.
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_)
				.m_22266_(Attributes.f_22285_);
	}

	@Override
	protected void m_8097_() {
	}

	// --- attributes
	public AttributeMap m_21204_() {
		return attributes;
	}

	public AttributeMap getAttributes() {
		return attributes;
	}

	public AttributeInstance m_21051_(Attribute a) {
		return attributes.m_22146_(a);
	}

	public AttributeInstance getAttribute(Attribute a) {
		return m_21051_(a);
	}

	public double m_21133_(Attribute a) {
		// a weapon in the main hand adds its damage, as the game's modifiers of the held item do
		if (a == Attributes.f_22281_ && m_21205_().m_41720_() instanceof SwordItem sword)
			return attributes.m_22181_(a) + sword.m_43299_();
		return attributes.m_22181_(a);
	}

	public double m_21172_(Attribute a) {
		return attributes.m_22185_(a);
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	// --- health
	public float m_21223_() {
		return health;
	}

	public float getHealth() {
		return health;
	}

	public void m_21153_(float h) {
		this.health = Math.max(0, Math.min(h, m_21233_()));
	}

	public void setHealth(float h) {
		m_21153_(h);
	}

	public float m_21233_() {
		return attributes == null ? 20f : (float) m_21133_(Attributes.f_22276_);
	}

	public float getMaxHealth() {
		return m_21233_();
	}

	/**
	 * Forge's heal event is not posted here, so nothing can cancel or change the amount.
	 */
	public void m_5634_(float amount) {
		if (health > 0)
			m_21153_(health + amount);
	}

	public boolean m_21224_() {
		return health <= 0;
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && health > 0;
	}

	@Override
	public boolean m_6087_() {
		return !m_213877_();
	}

	@Override
	public boolean m_6094_() {
		return !m_213877_();
	}

	public LivingEntity m_21188_() {
		return lastHurtByMob;
	}

	public void m_6703_(LivingEntity mob) {
		this.lastHurtByMob = mob;
		this.lastHurtByMobTimestamp = f_19797_;
	}

	public int m_21213_() {
		return lastHurtByMobTimestamp;
	}

	public Entity m_21214_() {
		return lastHurtMob;
	}

	public void m_21335_(Entity e) {
		this.lastHurtMob = e;
	}

	/** Forge's order: attack event, hurt event (amount can change), armour, damage event, then death. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		if (m_6673_(source) || m_9236_().m_5776_() || m_21224_())
			return false;
		boolean full = true;
		if (f_19802_ > 10) {
			if (amount <= f_20898_)
				return false;
			m_6475_(source, amount - f_20898_);
			f_20898_ = amount;
			full = false;
		} else {
			f_20898_ = amount;
			f_19802_ = 20;
			m_6475_(source, amount);
			f_20917_ = f_20916_ = 10;
		}
		Entity attacker = source.m_7639_();
		if (attacker instanceof LivingEntity la) {
			m_6703_(la);
			la.m_21335_(this);
		}
		if (full && attacker != null) {
			double dx = attacker.m_20185_() - m_20185_(), dz = attacker.m_20189_() - m_20189_();
			// With the attacker at the same x and z, this gives no sideways push; the game picks a
			// small random direction then.
			m_147240_(0.4, dx, dz);
		}
		if (m_21224_())
			m_6667_(source);
		return true;
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		return m_6469_(source, amount);
	}

	protected void m_6475_(DamageSource source, float amount) {
		LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(hurt) || hurt.getAmount() <= 0)
			return;
		// Resistance, protection enchantments and absorption hearts are not applied here, unlike
		// the game.
		LivingDamageEvent damage = new LivingDamageEvent(this, source, m_21161_(source, hurt.getAmount()));
		if (MinecraftForge.EVENT_BUS.post(damage) || damage.getAmount() <= 0)
			return;
		m_21153_(m_21223_() - damage.getAmount());
	}

	/** getDamageAfterArmorAbsorb: the armour (and its toughness) takes its share, except of the damage types that bypass armour. */
	protected float m_21161_(DamageSource source, float amount) {
		// The game checks the armour-bypass damage-type tag and wears the armour down; here a
		// fixed list of names is tested and armour takes no wear.
		for (String bypass : new String[]{"generic", "generic_kill", "magic", "drown", "out_of_world"})
			if (source.m_276093_(net.minecraft.resources.ResourceKey.m_135785_(net.minecraft.core.registries.Registries.f_268580_, new net.minecraft.resources.ResourceLocation(bypass))))
				return amount;
		float armor = (float) Math.floor(m_21133_(Attributes.f_22284_)), toughness = 2.0F + (float) m_21133_(Attributes.f_22285_) / 4.0F;
		return amount * (1.0F - Math.min(20.0F, Math.max(armor * 0.2F, armor - amount / toughness)) / 25.0F);
	}

	public void m_147240_(double strength, double x, double z) {
		LivingKnockBackEvent event = new LivingKnockBackEvent(this, (float) strength, x, z);
		if (MinecraftForge.EVENT_BUS.post(event))
			return;
		strength = event.getStrength() * (1.0 - (attributes.m_22171_(Attributes.f_22278_) ? m_21133_(Attributes.f_22278_) : 0));
		if (strength <= 0)
			return;
		Vec3 dir = new Vec3(event.getRatioX(), 0, event.getRatioZ()).m_82541_().m_82490_(strength);
		Vec3 m = m_20184_();
		m_20334_(m.f_82479_ / 2 - dir.f_82479_, m_20096_() ? Math.min(0.4, m.f_82480_ / 2 + strength) : m.f_82480_, m.f_82481_ / 2 - dir.f_82481_);
		f_19812_ = hasImpulse = true;
	}

	/** Death: LivingDeathEvent (cancelling keeps it alive), then drops with LivingDropsEvent; tickDeath removes it 20 ticks later (players stay). */
	public void m_6667_(DamageSource source) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		if (m_213877_() || f_20890_)
			return;
		f_20890_ = true;
		if (!m_9236_().m_5776_()) {
			captureDrops(new ArrayList<>());
			// Only the custom-loot hook runs, with looting fixed at 0; the game also rolls the
			// loot table, drops equipment and experience, and takes looting from the killer.
			m_7472_(source, 0, source.m_7639_() instanceof Player);
			Collection<ItemEntity> drops = captureDrops(null);
			if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops, 0, source.m_7639_() instanceof Player)))
				for (ItemEntity e : drops)
					m_9236_().m_7967_(e);
		}
	}

	protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
	}

	@Override
	public void m_6074_() {
		m_6469_(new DamageSource(m_9236_().m_9598_().m_175515_(net.minecraft.core.registries.Registries.f_268580_).m_246971_(DamageTypes.f_286979_)), Float.MAX_VALUE);
	}

	// --- effects
	public Collection<MobEffectInstance> m_21220_() {
		return activeEffects.values();
	}

	public Map<MobEffect, MobEffectInstance> m_21221_() {
		return activeEffects;
	}

	public boolean m_21023_(MobEffect e) {
		return activeEffects.containsKey(e);
	}

	public boolean hasEffect(MobEffect e) {
		return m_21023_(e);
	}

	public MobEffectInstance m_21124_(MobEffect e) {
		return activeEffects.get(e);
	}

	public MobEffectInstance getEffect(MobEffect e) {
		return m_21124_(e);
	}

	public boolean m_7292_(MobEffectInstance inst) {
		return m_147207_(inst, null);
	}

	public boolean addEffect(MobEffectInstance inst) {
		return m_7292_(inst);
	}

	public boolean m_147207_(MobEffectInstance inst, Entity source) {
		if (m_9236_() != null && m_9236_().m_5776_())
			return false;
		// Instant effects act at once and are never stored, and neither m_7301_ nor Forge's effect
		// events are consulted, unlike the game.
		if (inst.m_19544_().m_8093_()) {
			inst.m_19544_().m_19461_(source, source, this, inst.m_19564_(), 1.0);
			return true;
		}
		MobEffectInstance old = activeEffects.get(inst.m_19544_());
		if (old == null) {
			activeEffects.put(inst.m_19544_(), inst);
			inst.m_19544_().m_6385_(this, attributes, inst.m_19564_());
			m_142540_(inst, source);
			return true;
		}
		if (old.m_19558_(inst)) {
			old.m_19544_().m_6386_(this, attributes, old.m_19564_());
			old.m_19544_().m_6385_(this, attributes, old.m_19564_());
			return true;
		}
		return false;
	}

	public void m_147215_(MobEffectInstance inst, Entity source) {
		MobEffectInstance old = activeEffects.put(inst.m_19544_(), inst);
		if (old != null)
			old.m_19544_().m_6386_(this, attributes, old.m_19564_());
		inst.m_19544_().m_6385_(this, attributes, inst.m_19564_());
	}

	public boolean m_21195_(MobEffect e) {
		// Forge's removal event is not posted, so nothing can stop the removal.
		MobEffectInstance old = activeEffects.remove(e);
		if (old == null)
			return false;
		e.m_6386_(this, attributes, old.m_19564_());
		m_7285_(old);
		return true;
	}

	/** onEffectAdded / onEffectRemoved: a server player passes them on to its client copy. */
	protected void m_142540_(MobEffectInstance inst, Entity source) {
	}

	protected void m_7285_(MobEffectInstance inst) {
	}

	public boolean removeEffect(MobEffect e) {
		return m_21195_(e);
	}

	public boolean m_21219_() {
		if (m_9236_() != null && m_9236_().m_5776_())
			return false;
		boolean any = false;
		for (MobEffect e : new ArrayList<>(activeEffects.keySet()))
			any |= m_21195_(e);
		return any;
	}

	protected void m_21217_() {
		Iterator<MobEffect> it = new ArrayList<>(activeEffects.keySet()).iterator();
		while (it.hasNext()) {
			MobEffect e = it.next();
			MobEffectInstance inst = activeEffects.get(e);
			// The callback is empty and expiry posts no event; in the game, the callback
			// re-applies modifiers when a hidden effect takes over, and expiry posts Forge's
			// event.
			if (inst != null && !inst.m_19552_(this, () -> {
			}) && activeEffects.get(e) == inst)
				m_21195_(e);
		}
	}

	// --- equipment
	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	/** A piece worn or taken off since the last tick adds or takes away its attribute modifiers. */
	private void detectEquipmentUpdates() {
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack old = lastEquipment.getOrDefault(slot, ItemStack.f_41583_), now = m_6844_(slot);
			// Compares by identity and handles armour only; the game compares contents, applies
			// every item's slot modifiers and posts Forge's change event, while m_21133_ adds
			// sword damage instead.
			if (old == now)
				continue;
			if (old.m_41720_() instanceof net.minecraft.world.item.ArmorItem armor)
				armor.m_7167_(slot).forEach((a, m) -> m_21051_(a).m_22130_(m));
			if (now.m_41720_() instanceof net.minecraft.world.item.ArmorItem armor)
				armor.m_7167_(slot).forEach((a, m) -> m_21051_(a).addTransientModifier(m));
			lastEquipment.put(slot, now);
		}
	}

	public Iterable<ItemStack> m_6168_() {
		java.util.List<ItemStack> l = new ArrayList<>();
		for (EquipmentSlot s : new EquipmentSlot[]{EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD})
			l.add(m_6844_(s));
		return l;
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		m_21008_(hand, stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack getMainHandItem() {
		return m_21205_();
	}

	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	// --- using an item over time (eating, drawing a bow): counted down in tick, or released early
	protected ItemStack f_20935_ = ItemStack.f_41583_;
	protected int f_20936_;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;

	public InteractionHand m_7655_() {
		return usedHand;
	}

	public InteractionHand getUsedItemHand() {
		return m_7655_();
	}

	public boolean m_6117_() {
		return !f_20935_.m_41619_();
	}

	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (!stack.m_41619_() && !m_6117_()) {
			f_20935_ = stack;
			f_20936_ = stack.m_41720_().m_8105_(stack);
			usedHand = hand;
		}
	}

	public ItemStack m_21211_() {
		return f_20935_;
	}

	public int m_21212_() {
		return f_20936_;
	}

	public void m_5810_() {
		if (m_6117_())
			f_20935_.m_41720_().m_5551_(f_20935_, m_9236_(), this, f_20936_);
		m_21253_();
	}

	public void m_21253_() {
		f_20935_ = ItemStack.f_41583_;
		f_20936_ = 0;
	}

	private void tickUsingItem() {
		if (!m_6117_())
			return;
		// An equal but different stack ends the use here; the game keeps using an item of the same
		// kind.
		if (m_21120_(usedHand) != f_20935_) {
			m_21253_();
			return;
		}
		f_20935_.m_41720_().m_5929_(m_9236_(), this, f_20935_, f_20936_);
		if (--f_20936_ <= 0 && !m_9236_().m_5776_()) {
			ItemStack used = f_20935_;
			m_21253_();
			m_21008_(usedHand, used.m_41671_(m_9236_(), this));
		}
	}

	public void m_21011_(InteractionHand hand, boolean update) {
		f_20911_ = true;
		f_20913_ = 0;
	}

	public void m_6674_(InteractionHand hand) {
		m_21011_(hand, false);
	}

	public void swing(InteractionHand hand, boolean update) {
		m_21011_(hand, update);
	}

	public void swing(InteractionHand hand) {
		m_6674_(hand);
	}

	public float m_21324_(float partialTick) {
		// Swing length is fixed at six ticks; in the game, haste and mining fatigue change it.
		return f_20911_ ? Math.min(1f, (f_20913_ + partialTick) / 6f) : 0f;
	}

	public boolean m_142582_(Entity other) {
		Vec3 from = m_146892_(), to = other.m_146892_();
		return m_9236_().m_45547_(new net.minecraft.world.level.ClipContext(from, to, net.minecraft.world.level.ClipContext.Block.COLLIDER,
				net.minecraft.world.level.ClipContext.Fluid.NONE, this)).m_6662_() == net.minecraft.world.phys.HitResult.Type.MISS;
	}

	protected net.minecraft.sounds.SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	protected net.minecraft.sounds.SoundEvent m_5592_() {
		return null;
	}

	public boolean m_6040_() {
		return false;
	}

	public boolean m_7301_(MobEffectInstance effect) {
		return true;
	}

	public boolean m_6126_() {
		return true;
	}

	public int m_21234_() {
		return 0;
	}

	public void m_21317_(int count) {
	}

	protected void m_21203_() {
	}

	protected void m_6153_() {
		++f_20919_;
		if (f_20919_ >= 20 && !m_213877_() && !(this instanceof Player))
			m_142687_(RemovalReason.KILLED);
	}

	protected void m_21226_() {
	}

	// --- rotation
	@Override
	public void m_5618_(float rot) {
		this.f_20883_ = rot;
	}

	@Override
	public void m_5616_(float rot) {
		this.f_20885_ = rot;
	}

	@Override
	public float m_6080_() {
		return f_20885_;
	}

	// --- ticking: LivingTickEvent first (cancelling skips the tick), then effects, then ai and movement
	@Override
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		m_6075_();
		if (m_213877_())
			return;
		f_20884_ = f_20883_;
		f_20886_ = f_20885_;
		if (f_20916_ > 0)
			f_20916_--;
		if (f_20911_ && ++f_20913_ >= 6) {
			f_20911_ = false;
			f_20913_ = 0;
		}
		if (m_21224_())
			m_6153_();
		detectEquipmentUpdates();
		if (!m_9236_().m_5776_())
			m_21217_();
		tickUsingItem();
		m_8107_();
	}

	public void m_8107_() {
		Vec3 m = m_20184_();
		if (!m.equals(Vec3.f_82478_)) {
			// Where a block lies beneath, what rises or falls is pulled down and lands on top of it (the world has no
			// ground of its own: elsewhere a body keeps its height).
			int ground = (int) Math.floor(m_20186_()) - 1;
			while (ground >= m_9236_().m_141937_() && m_9236_().m_8055_(net.minecraft.core.BlockPos.m_274561_(m_20185_(), ground, m_20189_())).m_60795_())
				ground--;
			boolean falls = ground >= m_9236_().m_141937_() && m.f_82480_ != 0 && !m_20068_();
			if (falls)
				m = m.m_82520_(0, -0.08, 0);
			m_6478_(MoverType.SELF, m);
			if (falls && m_20186_() < ground + 1) {
				m_6034_(m_20185_(), ground + 1, m_20189_());
				m = new Vec3(m.f_82479_, 0, m.f_82481_);
			}
			m_20256_(m.m_82542_(0.91, 0.98, 0.91));
			// The whole motion is cleared below length 0.001; the game zeros each axis under 0.003
			// on its own.
			if (m_20184_().m_82556_() < 1.0E-6)
				m_20256_(Vec3.f_82478_);
		}
	}

	// --- save and load
	@Override
	public CompoundTag m_20240_(CompoundTag tag) {
		tag.m_128347_("Health", health);
		tag.m_128405_("HurtTime", f_20916_);
		tag.m_128405_("DeathTime", f_20919_);
		// Effects go in a compound keyed by index and only attribute bases are saved, so modifiers
		// are lost and the game's own tags do not load.
		CompoundTag effects = new CompoundTag();
		int n = 0;
		for (MobEffectInstance i : activeEffects.values())
			effects.m_128365_(String.valueOf(n++), i.m_19555_(new CompoundTag()));
		tag.m_128365_("ActiveEffects", effects);
		CompoundTag base = new CompoundTag();
		for (AttributeInstance i : attributes.m_22170_())
			base.m_128347_(i.m_22099_().m_22087_(), i.m_22115_());
		tag.m_128365_("AttributeBases", base);
		return super.m_20240_(tag);
	}

	@Override
	public void m_20258_(CompoundTag tag) {
		if (tag.m_128441_("AttributeBases")) {
			CompoundTag base = tag.m_128469_("AttributeBases");
			for (AttributeInstance i : attributes.m_22170_())
				if (base.m_128441_(i.m_22099_().m_22087_()))
					i.m_22100_(base.m_128459_(i.m_22099_().m_22087_()));
		}
		if (tag.m_128441_("ActiveEffects")) {
			CompoundTag effects = tag.m_128469_("ActiveEffects");
			for (int n = 0; effects.m_128441_(String.valueOf(n)); n++) {
				MobEffectInstance i = MobEffectInstance.m_19560_(effects.m_128469_(String.valueOf(n)));
				if (i != null)
					m_147215_(i, null);
			}
		}
		if (tag.m_128441_("Health"))
			health = (float) tag.m_128459_("Health");
		f_20916_ = tag.m_128451_("HurtTime");
		f_20919_ = tag.m_128451_("DeathTime");
		super.m_20258_(tag);
	}

	@Override
	public void m_7380_(CompoundTag tag) {
	}

	@Override
	public void m_7378_(CompoundTag tag) {
	}
}
