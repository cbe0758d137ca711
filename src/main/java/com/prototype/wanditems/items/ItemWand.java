/*
 * Defines the wand item, built the same way as ItemInfo from one resource location: it is RARE for
 * every stack, returns true from func_77636_d for every stack, and has a two-line translated
 * tooltip.
 */
package com.prototype.wanditems.items;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.common.IRarity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public final class ItemWand extends Item {

    public ItemWand(ResourceLocation registryName) {
        func_77625_d(1);
        func_77637_a(CreativeTabs.field_78040_i);

        setRegistryName(registryName);
        // The name passed to func_77655_b is the location's func_110623_a value, so the registry
        // name and this name both come from the one location WandItems passes in.
        func_77655_b(registryName.func_110623_a());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public boolean func_77636_d(ItemStack stack) {
        return true;
    }

    @Override
    @Nonnull
    public IRarity getForgeRarity(@Nonnull ItemStack stack) {
        return EnumRarity.RARE;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        // The wand1 line and then the wand2 line come first, ahead of whatever the superclass
        // adds.
        tooltip.add(new TextComponentTranslation("tooltip.item.wand1").func_150254_d());
        tooltip.add(new TextComponentTranslation("tooltip.item.wand2").func_150254_d());
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
