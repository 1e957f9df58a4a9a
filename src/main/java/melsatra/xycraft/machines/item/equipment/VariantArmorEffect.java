/*
 * Defines armor upgrade effects and the gate each one must pass before it acts on a wearer's
 * attack, update or fall event. Each static execute method first calls checkRequirements, which
 * matches the worn stack's piece against the effect's piece and scans the stack's eight upgrade
 * slots for the required upgrade item and meta. It then runs the effect's own requirement test for
 * that event type, and then posts a PlayerPowerRequestEvent for the effect's energy cost on the
 * Forge event bus. The effect runs only when that request comes back handled and not cancelled.
 * The effects are field-free anonymous singletons held in static fields, most of them also
 * gathered in the effects array.
 */
package melsatra.xycraft.machines.item.equipment;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent.LivingUpdateEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;

import melsatra.util.UtilBlock;
import melsatra.xycraft.api.energy.PlayerPowerRequestEvent;
import melsatra.xycraft.api.equipment.IItemUpgradable;
import melsatra.xycraft.api.equipment.IItemUpgrade;
import melsatra.xycraft.machines.XyCraftMachinesItems;

import unnamed.amq;
import unnamed.lh;
import unnamed.px;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

public class VariantArmorEffect
{
    /**
     * Contract for one effect: each event type has a requirement method, tested before any energy
     * is requested, and an execute method, called only after the power request is handled. The
     * boolean from execute is passed back unchanged by the matching static dispatcher.
     */
    public interface IVariantArmorEffect
    {
        /**
         * checkRequirements compares these ordinals (HELM 0, CHEST 1, LEGGINGS 2, BOOTS 3) with
         * the armor item's field a, so reordering the constants changes which piece each effect
         * binds to.
         */
        public enum EnumVariantArmorPiece
        {
            HELM, CHEST, LEGGINGS, BOOTS
        }

        /**
         * Passed to getEnergyUse so that one effect can charge different amounts per event, as
         * demonicImpact does.
         */
        public enum EnumEventType
        {
            UPDATE, ATTACK, FALL
        }

        public String getEffectName();

        /**
         * The amount put into the PlayerPowerRequestEvent each time the requirement for that event
         * type passes.
         */
        public float getEnergyUse(ur stack, EnumEventType type);

        public EnumVariantArmorPiece getCompatPiece();

        public ur getUpgradeRequired();

        public int getMetaRequired();

        public boolean executeRequirementAttackEvent(ur armorStack, qx player, LivingAttackEvent event);

        public boolean executeLivingAttackEvent(ur armorStack, qx player, LivingAttackEvent event);


        public boolean executeRequirementLivingUpdateEvent(ur armorStack, qx player, LivingUpdateEvent event);

        public boolean executeLivingUpdateEvent(ur armorStack, qx player, LivingUpdateEvent event);


        public boolean executeRequirementFallEvent(ur armorStack, qx player, LivingFallEvent event);

        public boolean executeFallEvent(ur armorStack, qx player, LivingFallEvent event);
    }

    /**
     * Returns true only when the stack's item is an ItemVariantArmor whose a equals the ordinal of
     * the effect's piece, and one of upgrade slots 0 to 7 holds the required upgrade item with an
     * accepted meta. For example, fireImmunity (CHEST, ordinal 1) passes on a piece with a == 1
     * carrying a liquidCore of meta 0 in any slot, but fails on boots with a == 3. The player
     * argument is not read.
     */
    private static boolean checkRequirements(ur armorStack, qx player, IVariantArmorEffect effect)
    {
        // A null stack, or any other item, yields false before any cast is tried.
        if (armorStack != null && armorStack.b() instanceof ItemVariantArmor)
        {
            ItemVariantArmor armorItem = (ItemVariantArmor) armorStack.b();
            // The same item viewed as IItemUpgradable, so an ItemVariantArmor must also implement
            // that interface or this cast throws.
            IItemUpgradable upgradable = (IItemUpgradable) armorStack.b();
            if (armorItem.a == effect.getCompatPiece().ordinal())
            {
                // Empty slots return null and are skipped. The scan stops at the first matching
                // slot, and slots above 7 are never examined.
                for (int i = 0; i < 8; i++)
                    if (upgradable.getUpgradeStack(armorStack, i) != null)
                    {
                        // Every non-null slot's item must implement IItemUpgrade, or this cast
                        // throws before the comparison is reached.
                        IItemUpgrade upgrade = (IItemUpgrade) upgradable.getUpgradeStack(armorStack, i).b();
                        int meta = upgradable.getUpgradeStack(armorStack, i).j();
                        // A negative getMetaRequired accepts any meta, as runSpeed does with -1.
                        // Otherwise the installed upgrade's j() must equal it exactly. Only the item of
                        // the stack from getUpgradeRequired is compared, not its meta.
                        if (effect.getUpgradeRequired().b().equals(upgrade) && (effect.getMetaRequired() < 0 || effect.getMetaRequired() == meta))
                            return true;
                    }
            }
        }
        return false;
    }

    /**
     * The gates run in a fixed order: slot check, then the effect's attack requirement, then the
     * power request. Energy is therefore requested only when both checks pass, and any failed gate
     * returns false instead of the effect's result.
     */
    public static boolean executeLivingAttackEvent(ur armorStack, qx player, IVariantArmorEffect effect, LivingAttackEvent eventAttack)
    {
        if (!checkRequirements(armorStack, player, effect)) { return false; }
        if (effect.executeRequirementAttackEvent(armorStack, player, eventAttack))
        {
            PlayerPowerRequestEvent event = new PlayerPowerRequestEvent(player, effect.getEnergyUse(armorStack, IVariantArmorEffect.EnumEventType.ATTACK));
            // Forge's post returns true when a listener cancels the request, and in that case the
            // effect does not run.
            if (MinecraftForge.EVENT_BUS.post(event)) { return false; }
            // A request that is neither cancelled nor marked handled also falls through to false,
            // so the effect needs some listener to mark it handled.
            if (event.isHandeled()) { return effect.executeLivingAttackEvent(armorStack, player, eventAttack); }
        }
        return false;
    }

    /**
     * The same gate sequence as the attack dispatcher, using the UPDATE cost and the update pair
     * of effect methods.
     */
    public static boolean executeLivingUpdateEvent(ur armorStack, qx player, IVariantArmorEffect effect, LivingUpdateEvent eventUpdate)
    {
        if (!checkRequirements(armorStack, player, effect)) { return false; }
        if (effect.executeRequirementLivingUpdateEvent(armorStack, player, eventUpdate))
        {
            PlayerPowerRequestEvent event = new PlayerPowerRequestEvent(player, effect.getEnergyUse(armorStack, IVariantArmorEffect.EnumEventType.UPDATE));
            if (MinecraftForge.EVENT_BUS.post(event)) { return false; }
            if (event.isHandeled()) { return effect.executeLivingUpdateEvent(armorStack, player, eventUpdate); }
        }
        return false;
    }

    /**
     * The same gate sequence again, using the FALL cost and the fall pair of effect methods.
     */
    public static boolean executeFallEvent(ur armorStack, qx player, IVariantArmorEffect effect, LivingFallEvent eventFall)
    {
        if (!checkRequirements(armorStack, player, effect)) { return false; }
        if (effect.executeRequirementFallEvent(armorStack, player, eventFall))
        {
            PlayerPowerRequestEvent event = new PlayerPowerRequestEvent(player, effect.getEnergyUse(armorStack, IVariantArmorEffect.EnumEventType.FALL));
            if (MinecraftForge.EVENT_BUS.post(event)) { return false; }
            if (event.isHandeled()) { return effect.executeFallEvent(armorStack, player, eventFall); }
        }
        return false;
    }

    /**
     * Helmet effect that acts on the update path only, because its attack and fall requirements
     * always return false. It needs a liquidCore with meta 1, which keeps it apart from
     * fireImmunity's meta 0 liquidCore on the chest.
     */
    public static final IVariantArmorEffect underwaterBreathing = new IVariantArmorEffect()
    {
        @Override
        public ur getUpgradeRequired()
        {
            // The meta 0 built into this stack is not what gets matched; getMetaRequired's 1 is.
            return new ur(XyCraftMachinesItems.liquidCore, 1, 0);
        }

        @Override
        public int getMetaRequired()
        {
            return 1;
        }

        @Override
        public String getEffectName()
        {
            return "Gils";
        }

        @Override
        public EnumVariantArmorPiece getCompatPiece()
        {
            return EnumVariantArmorPiece.HELM;
        }

        @Override
        public boolean executeLivingUpdateEvent(ur armorStack, qx player, LivingUpdateEvent event)
        {
            // Calls player.f(1) on each update that passes the gates, at a cost of 0.1 energy, and
            // reports true.
            player.f(1);
            return true;
        }

        @Override
        public boolean executeLivingAttackEvent(ur armorStack, qx player, LivingAttackEvent event)
        {
            return false;
        }

        @Override
        public float getEnergyUse(ur stack, EnumEventType type)
        {
            return 0.1f;
        }

        @Override
        public boolean executeRequirementAttackEvent(ur armorStack, qx player, LivingAttackEvent event)
        {
            return false;
        }

        @Override
        public boolean executeRequirementLivingUpdateEvent(ur armorStack, qx player, LivingUpdateEvent event)
        {
            return player.H();
        }

        @Override
        public boolean executeRequirementFallEvent(ur armorStack, qx player, LivingFallEvent event)
        {
            return false;
        }

        @Override
        public boolean executeFallEvent(ur armorStack, qx player, LivingFallEvent event)
        {
            return false;
        }
    };

    /**
     * Leggings effect on the update path. Any speedCore meta qualifies, and the scale of the
     * effect comes from the armor stack's getSpeed.
     */
    public static final IVariantArmorEffect runSpeed = new IVariantArmorEffect()
    {
        @Override
        public ur getUpgradeRequired()
        {
            return new ur(XyCraftMachinesItems.speedCore);
        }

        @Override
        public int getMetaRequired()
        {
            return -1;
        }

        @Override
        public float getEnergyUse(ur stack, EnumEventType type)
        {
            return 0.1f;
        }

        @Override
        public String getEffectName()
        {
            return "Speed Amplifier";
        }

        @Override
        public EnumVariantArmorPiece getCompatPiece()
        {
            return EnumVariantArmorPiece.LEGGINGS;
        }

        @Override
        public boolean executeRequirementLivingUpdateEvent(ur armorStack, qx player, LivingUpdateEvent event)
        {
            // Needs player.E to be true and a magnitude above 0.02 on w or y. For example, w =
            // -0.03 passes through Math.abs, while w = 0.01 with y = 0 does not.
            return player.E && (Math.abs(player.w) > 0.02f || Math.abs(player.y) > 0.02f);
        }

        @Override
        public boolean executeRequirementAttackEvent(ur armorStack, qx player, LivingAttackEvent event)
        {
            return false;
        }

        @Override
        public boolean executeLivingUpdateEvent(ur armorStack, qx player, LivingUpdateEvent event)
        {
            // The cast holds because checkRequirements already found an ItemVariantArmor. If
            // getSpeed returns 2, multiplier is 0.05 * 2 = 0.1, so a tenth of the c and e
            // components of player.Z() is passed to player.g, with 0 as the middle argument.
            float multiplier = 0.05f * ((ItemVariantArmor) armorStack.b()).getSpeed(armorStack);
            player.g(multiplier * player.Z().c, 0, multiplier * player.Z().e);
            // Reports false even after player.g has been called, so the dispatcher's result for
            // this effect stays false.
            return false;
        }

        @Override
        public boolean executeLivingAttackEvent(ur armorStack, qx player, LivingAttackEvent event)
        {
            return false;
        }

        @Override
        public boolean executeRequirementFallEvent(ur armorStack, qx player, LivingFallEvent event)
        {
            return false;
        }

        @Override
        public boolean executeFallEvent(ur armorStack, qx player, LivingFallEvent event)
        {
            return false;
        }
    };

    /**
     * Chest effect on the attack path only. It needs a liquidCore with meta 0 and reacts to three
     * particular damage sources.
     */
    public static final IVariantArmorEffect fireImmunity = new IVariantArmorEffect()
    {
        @Override
        public ur getUpgradeRequired()
        {
            return new ur(XyCraftMachinesItems.liquidCore, 1, 1);
        }

        @Override
        public int getMetaRequired()
        {
            return 0;
        }

        @Override
        public float getEnergyUse(ur stack, EnumEventType type)
        {
            // Charged once for each attack whose source matches.
            return 0.1f;
        }

        @Override
        public String getEffectName()
        {
            return "Fire Immunity";
        }

        @Override
        public EnumVariantArmorPiece getCompatPiece()
        {
            return EnumVariantArmorPiece.CHEST;
        }

        @Override
        public boolean executeRequirementLivingUpdateEvent(ur armorStack, qx player, LivingUpdateEvent event)
        {
            return false;
        }

        @Override
        public boolean executeRequirementAttackEvent(ur armorStack, qx player, LivingAttackEvent event)
        {
            // Compares by reference against three static lh fields, so only those exact instances
            // qualify; an equal-looking source of another identity never does.
            return event.source == lh.b || event.source == lh.a || event.source == lh.c;
        }

        @Override
        public boolean executeLivingUpdateEvent(ur armorStack, qx player, LivingUpdateEvent event)
        {
            return false;
        }

        @Override
        public boolean executeLivingAttackEvent(ur armorStack, qx player, LivingAttackEvent event)
        {
            // Calls player.B() and then cancels the attack event, so the dispatcher returns true.
            player.B();
            event.setCanceled(true);
            return true;
        }

        @Override
        public boolean executeRequirementFallEvent(ur armorStack, qx player, LivingFallEvent event)
        {
            return false;
        }

        @Override
        public boolean executeFallEvent(ur armorStack, qx player, LivingFallEvent event)
        {
            return false;
        }
    };

    /**
     * Chest effect with a flat cost and an attack handler that cancels the event.
     */
    public static final IVariantArmorEffect energyShield = new IVariantArmorEffect()
    {
        @Override
        public ur getUpgradeRequired()
        {
            return new ur(XyCraftMachinesItems.upgradeData, 1, ItemUpgradeData.getMeta("moduleEnergyShield"));
        }

        @Override
        public int getMetaRequired()
        {
            return 0;
        }

        @Override
        public float getEnergyUse(ur stack, EnumEventType type)
        {
            // Costs 1.0 per request, ten times the 0.1 used by several effects here.
            return 1.f;
        }

        @Override
        public String getEffectName()
        {
            return "Energy Shield";
        }

        @Override
        public EnumVariantArmorPiece getCompatPiece()
        {
            return EnumVariantArmorPiece.CHEST;
        }

        @Override
        public boolean executeRequirementLivingUpdateEvent(ur armorStack, qx player, LivingUpdateEvent event)
        {
            return false;
        }

        @Override
        public boolean executeRequirementAttackEvent(ur armorStack, qx player, LivingAttackEvent event)
        {
            return false;
        }

        @Override
        public boolean executeLivingUpdateEvent(ur armorStack, qx player, LivingUpdateEvent event)
        {
            return true;
        }

        @Override
        public boolean executeLivingAttackEvent(ur armorStack, qx player, LivingAttackEvent event)
        {
            // Cancels the attack event outright, whatever its source.
            event.setCanceled(true);
            return true;
        }

        @Override
        public boolean executeRequirementFallEvent(ur armorStack, qx player, LivingFallEvent event)
        {
            return false;
        }

        @Override
        public boolean executeFallEvent(ur armorStack, qx player, LivingFallEvent event)
        {
            return false;
        }
    };

    /**
     * Boots effect on the fall path with an alignmentCore of meta 1. demonicImpact uses the same
     * item with meta 0, so the installed core's meta decides which of the two fall effects can
     * apply.
     */
    public static final IVariantArmorEffect featherFall = new IVariantArmorEffect()
    {
        @Override
        public ur getUpgradeRequired()
        {
            return new ur(XyCraftMachinesItems.alignmentCore);
        }

        @Override
        public int getMetaRequired()
        {
            return 1;
        }

        @Override
        public float getEnergyUse(ur stack, EnumEventType type)
        {
            // Charged once per qualifying fall event, not per update.
            return 8.0f;
        }

        @Override
        public String getEffectName()
        {
            return "Angelic Boots";
        }

        @Override
        public EnumVariantArmorPiece getCompatPiece()
        {
            return EnumVariantArmorPiece.BOOTS;
        }

        @Override
        public boolean executeRequirementLivingUpdateEvent(ur armorStack, qx player, LivingUpdateEvent event)
        {
            return false;
        }

        @Override
        public boolean executeRequirementAttackEvent(ur armorStack, qx player, LivingAttackEvent event)
        {
            return false;
        }

        @Override
        public boolean executeLivingUpdateEvent(ur armorStack, qx player, LivingUpdateEvent event)
        {
            return false;
        }

        @Override
        public boolean executeLivingAttackEvent(ur armorStack, qx player, LivingAttackEvent event)
        {
            return false;
        }

        @Override
        public boolean executeRequirementFallEvent(ur armorStack, qx player, LivingFallEvent event)
        {
            // The comparison is strict: a fall of 3.0 does not qualify, while 3.5 does.
            return event.distance > 3.f;
        }

        @Override
        public boolean executeFallEvent(ur armorStack, qx player, LivingFallEvent event)
        {
            event.setCanceled(true);
            // isCanceled() is true right after setCanceled(true), so this returns true.
            return event.isCanceled();
        }
    };

    /**
     * Boots effect on the update path with a subZeroCore of meta 0. It swaps matching block ids
     * within the area that UtilBlock.cycle2DBlock visits from a start position next to the player.
     */
    public static final IVariantArmorEffect iceWalking = new IVariantArmorEffect()
    {
        @Override
        public ur getUpgradeRequired()
        {
            return new ur(XyCraftMachinesItems.subZeroCore);
        }

        @Override
        public int getMetaRequired()
        {
            return 0;
        }

        @Override
        public float getEnergyUse(ur stack, EnumEventType type)
        {
            return 1.f;
        }

        @Override
        public String getEffectName()
        {
            return "Ice Walking";
        }

        @Override
        public EnumVariantArmorPiece getCompatPiece()
        {
            return EnumVariantArmorPiece.BOOTS;
        }

        @Override
        public boolean executeRequirementLivingUpdateEvent(ur armorStack, qx player, LivingUpdateEvent event)
        {
            // The start column depends on side: the client uses ((int) t, (int) v - 1) and the
            // server ((int) t - 1, (int) v). With t = 10.7 and v = -4.3 the casts truncate toward
            // zero to 10 and -4, giving (10, -5) on the client and (9, -4) on the server.
            final int x;
            final int z;
            if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
            {
                x = (int) player.t;
                z = ((int) player.v - 1);
            } else
            {
                x = ((int) player.t - 1);
                z = (int) player.v;
            }
            // The result is whatever cycle2DBlock returns for this callback, given y one below
            // (int) player.D.b, ForgeDirection.UP and 3.
            return UtilBlock.cycle2DBlock(player, player.p, x, (int) player.D.b - 1, z, ForgeDirection.UP, 3, new UtilBlock.IBlockCycle()
            {
                @Override
                public boolean execute(qx player, yc world, int x, int y, int z, ForgeDirection side)
                {
                    // Reads the id through player.p rather than the world argument. It needs
                    // player.ah() and player.H() both false and the id to equal one of four amq
                    // block ids.
                    int id = player.p.a(x, y, z);
                    return !player.ah() && !player.H() &&
                            (id == amq.D.cm || id == amq.E.cm ||
                                    id == amq.G.cm || id == amq.F.cm);
                }
            });
        }

        @Override
        public boolean executeRequirementAttackEvent(ur armorStack, qx player, LivingAttackEvent event)
        {
            return false;
        }

        @Override
        public boolean executeLivingUpdateEvent(ur armorStack, qx player, LivingUpdateEvent event)
        {
            // Must compute the same start as the requirement above, so that the blocks changed
            // here are the ones just tested.
            final int x;
            final int z;
            if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
            {
                x = (int) player.t;
                z = ((int) player.v - 1);
            } else
            {
                x = ((int) player.t - 1);
                z = (int) player.v;
            }
            return UtilBlock.cycle2DBlock(player, player.p, x, (int) player.D.b - 1, z, ForgeDirection.UP, 3, new UtilBlock.IBlockCycle()
            {
                @Override
                public boolean execute(qx player, yc world, int x, int y, int z, ForgeDirection side)
                {
                    final int blockId = world.a(x, y, z);
                    if (amq.E.cm == blockId || amq.D.cm == blockId)
                    {
                        // Ids of amq.E or amq.D are replaced through player.p with amq.aW.
                        player.p.e(x, y, z, amq.aW.cm);
                        return true;
                    } else if (amq.G.cm == blockId || amq.F.cm == blockId)
                    {
                        // For amq.G or amq.F, the metadata from world.h picks the replacement: 0
                        // gives amq.as and any other value gives amq.z.
                        player.p.e(x, y, z, world.h(x, y, z) == 0 ? amq.as.cm : amq.z.cm);
                        return true;
                    }
                    // Any other id is left in place and the callback reports false for that
                    // position.
                    return false;
                }
            });
        }

        @Override
        public boolean executeLivingAttackEvent(ur armorStack, qx player, LivingAttackEvent event)
        {
            return false;
        }

        @Override
        public boolean executeRequirementFallEvent(ur armorStack, qx player, LivingFallEvent event)
        {
            return false;
        }

        @Override
        public boolean executeFallEvent(ur armorStack, qx player, LivingFallEvent event)
        {
            return false;
        }
    };

    /**
     * Boots effect with an update action and a fall action, both gated on player.ah(). It shares
     * alignmentCore with featherFall but needs meta 0.
     */
    public static final IVariantArmorEffect demonicImpact = new IVariantArmorEffect()
    {
        @Override
        public ur getUpgradeRequired()
        {
            return new ur(XyCraftMachinesItems.alignmentCore);
        }

        @Override
        public int getMetaRequired()
        {
            return 0;
        }

        @Override
        public float getEnergyUse(ur stack, EnumEventType type)
        {
            // UPDATE and ATTACK both reach the 0 branch, ATTACK through default, so only a
            // qualifying fall costs energy, at 16.
            switch (type)
            {
                default:
                case UPDATE:
                    return 0.f;
                case FALL:
                    return 16.f;
            }
        }

        @Override
        public String getEffectName()
        {
            return "Demonic Hammer";
        }

        @Override
        public EnumVariantArmorPiece getCompatPiece()
        {
            return EnumVariantArmorPiece.BOOTS;
        }

        @Override
        public boolean executeRequirementLivingUpdateEvent(ur armorStack, qx player, LivingUpdateEvent event)
        {
            // Both player.ah() and player.am must be true.
            return player.ah() && player.am;
        }

        @Override
        public boolean executeRequirementAttackEvent(ur armorStack, qx player, LivingAttackEvent event)
        {
            return false;
        }

        @Override
        public boolean executeLivingUpdateEvent(ur armorStack, qx player, LivingUpdateEvent event)
        {
            // Passes (0, -0.3, 0) to player.g on each qualifying update, at no energy cost.
            player.g(0, -0.3D, 0);
            return true;
        }

        @Override
        public boolean executeLivingAttackEvent(ur armorStack, qx player, LivingAttackEvent event)
        {
            return false;
        }

        @Override
        public boolean executeRequirementFallEvent(ur armorStack, qx player, LivingFallEvent event)
        {
            // Needs player.ah() and a fall of more than 3.0, the same threshold featherFall uses.
            return player.ah() && event.distance > 3.f;
        }

        @Override
        public boolean executeFallEvent(ur armorStack, qx player, LivingFallEvent event)
        {
            // Calls player.p.a at the player's t and v with u lowered by 1.0, passing the fall
            // distance as its fifth argument (a fall of 10.0 passes 10.0), and then cancels the
            // fall event.
            player.p.a(player, player.t, player.u - 1.0D, player.v, event.distance, false);
            event.setCanceled(true);
            return event.isCanceled();
        }
    };

    /**
     * Chest effect on the update path. It needs the same alignmentCore meta 0 as demonicImpact, so
     * that core enables this effect on a chest piece and demonicImpact on boots.
     */
    public static final IVariantArmorEffect demonicHealing = new IVariantArmorEffect()
    {
        @Override
        public ur getUpgradeRequired()
        {
            return new ur(XyCraftMachinesItems.alignmentCore);
        }

        @Override
        public int getMetaRequired()
        {
            return 0;
        }

        @Override
        public float getEnergyUse(ur stack, EnumEventType type)
        {
            // Costs 2.0 for every update that passes the requirement.
            return 2.f;
        }

        @Override
        public String getEffectName()
        {
            return "Demonic Healing";
        }

        @Override
        public EnumVariantArmorPiece getCompatPiece()
        {
            return EnumVariantArmorPiece.CHEST;
        }

        @Override
        public boolean executeRequirementLivingUpdateEvent(ur armorStack, qx player, LivingUpdateEvent event)
        {
            // All four conditions must hold: player.aU() below 15, player.cd() true, player.p.I
            // false, and player.p.m at the truncated player position below 7. For example, an aU()
            // of exactly 15 already fails.
            return player.aU() < 15 && player.cd() && !player.p.I && player.p.m((int)player.t,(int)player.u,(int)player.v) < 7;
        }

        @Override
        public boolean executeRequirementFallEvent(ur armorStack, qx player, LivingFallEvent event)
        {
            return false;
        }

        @Override
        public boolean executeRequirementAttackEvent(ur armorStack, qx player, LivingAttackEvent event)
        {
            return false;
        }

        @Override
        public boolean executeLivingUpdateEvent(ur armorStack, qx player, LivingUpdateEvent event)
        {
            // Calls player.i(1) per qualifying update and reports false, so the dispatcher also
            // returns false.
            player.i(1);
            return false;
        }

        @Override
        public boolean executeLivingAttackEvent(ur armorStack, qx player, LivingAttackEvent event)
        {
            return false;
        }

        @Override
        public boolean executeFallEvent(ur armorStack, qx player, LivingFallEvent event)
        {
            return false;
        }
    };

    public static final IVariantArmorEffect magnet = new IVariantArmorEffect()
    {
        @Override
        public ur getUpgradeRequired()
        {
            return null;
        }

        @Override
        public int getMetaRequired()
        {
            return 0;
        }

        @Override
        public float getEnergyUse(ur stack, EnumEventType type)
        {
            return 0.1f;
        }

        @Override
        public String getEffectName()
        {
            return "Magnet";
        }

        @Override
        public EnumVariantArmorPiece getCompatPiece()
        {
            return null;
        }

        @Override
        public boolean executeRequirementLivingUpdateEvent(ur armorStack, qx player, LivingUpdateEvent event)
        {
            player.p.a(px.class,player.D.b(16,8,16));
            return false;
        }

        @Override
        public boolean executeRequirementFallEvent(ur armorStack, qx player, LivingFallEvent event)
        {
            return false;
        }

        @Override
        public boolean executeRequirementAttackEvent(ur armorStack, qx player, LivingAttackEvent event)
        {
            return false;
        }

        @Override
        public boolean executeLivingUpdateEvent(ur armorStack, qx player, LivingUpdateEvent event)
        {
            return false;
        }

        @Override
        public boolean executeLivingAttackEvent(ur armorStack, qx player, LivingAttackEvent event)
        {
            return false;
        }

        @Override
        public boolean executeFallEvent(ur armorStack, qx player, LivingFallEvent event)
        {
            return false;
        }
    };

    /**
     * The effects the armor's event handler runs for each worn piece. magnet names no piece, so it
     * is not listed.
     */
    public static final IVariantArmorEffect[] effects = { underwaterBreathing, runSpeed, fireImmunity, energyShield, featherFall, iceWalking, demonicImpact, demonicHealing };
}
