// Stand-in for Minecraft's ItemCost: what a villager's offer asks for.
package net.minecraft.world.item.trading;

import net.minecraft.world.level.ItemLike;

public record ItemCost(ItemLike item, int count) {}
