/*
 * A falling crate block that plays custom sounds and, when broken by a player or destroyed in an
 * explosion, spawns puff particles and scatters random item piles. Loot items come from two static
 * lists that every instance shares: COMMON_ITEMS and RARE_ITEMS. They are filled by scanning the
 * Forge item registry the first time loot is rolled, and later crates reuse them. spawnCasinoLoot
 * picks a pile count and possibly one rare pile, sizes common piles with getWeightedStackSize, and
 * hands each pile to spawnItemEntity. That method splits counts into stacks no larger than the
 * item's limit.
 */
package com.example.examplemod;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class WoodenCrateBlock extends FallingBlock {

    /**
     * Filled lazily by sortAllGameItems. An empty COMMON_ITEMS is the signal that the scan has not
     * run yet.
     */
    private static final List<Item> COMMON_ITEMS = new ArrayList<>();
    private static final List<Item> RARE_ITEMS = new ArrayList<>();

    public WoodenCrateBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        // Effects and loot run only when level.f_46443_ is false. The player's m_7500_() result
        // becomes isCreative, so loot is skipped when it is true, while the sound and particles
        // still play.
        if (!level.f_46443_) {
            triggerLootAndEffects(level, pos, player.m_7500_());
        }
        super.m_5707_(level, pos, state, player);
    }

    @Override
    public void onBlockExploded(BlockState state, Level level, BlockPos pos, Explosion explosion) {
        if (!level.f_46443_) {
            // Explosions pass isCreative as false, so an exploded crate always rolls loot.
            triggerLootAndEffects(level, pos, false);
        }
        super.onBlockExploded(state, level, pos, explosion);
    }

    @Override
    public void m_48792_(Level level, BlockPos pos, BlockState state, BlockState replaceState, FallingBlockEntity fallingBlock) {
        if (!level.f_46443_) {
            level.m_5594_(null, pos, ModSounds.CRATE_LAND.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
        }
        super.m_48792_(level, pos, state, replaceState, fallingBlock);
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // The falling sound plays at half volume only when m_53241_ accepts the state at
        // pos.m_7495_() and the y coordinate is at least level.m_141937_(). super runs in every
        // case.
        if (m_53241_(level.m_8055_(pos.m_7495_())) && pos.m_123342_() >= level.m_141937_()) {
            level.m_5594_(null, pos, ModSounds.CRATE_FALLING.get(), SoundSource.BLOCKS, 0.5F, 1.0F);
        }
        super.m_213897_(state, level, pos, random);
    }

    private void triggerLootAndEffects(Level level, BlockPos pos, boolean isCreative) {
        level.m_5594_(null, pos, ModSounds.CRATE_BREAK.get(), SoundSource.BLOCKS, 1.0F, 1.0F);

        // Particles are sent only through a ServerLevel. The break sound above plays on any level
        // passed in.
        if (level instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123759_,
                    pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5,
                    5, 0.2, 0.2, 0.2, 0.02);
        }

        if (!isCreative) {
            spawnCasinoLoot(level, pos);
        }
    }

    /**
     * The pile count is drawn from 200 outcomes: 0-84 gives 2, 85-169 gives 3, 170-189 gives 4,
     * and 190-199 gives 5. A rare pile replaces one of these slots, so a 2-pile rare crate yields
     * one rare item and one common pile.
     */
    private void spawnCasinoLoot(Level level, BlockPos pos) {
        Random random = new Random();

        // sortAllGameItems always leaves COMMON_ITEMS non-empty, so the registry scan happens once
        // per class load.
        if (COMMON_ITEMS.isEmpty()) {
            sortAllGameItems();
        }

        // Typically 2-4 piles. Rarely 5.
        int rollVolume = random.nextInt(200);
        int totalPiles;
        if (rollVolume < 85) totalPiles = 2;        // 42% chance for 2 piles
        else if (rollVolume < 170) totalPiles = 3;  // 42% chance for 3 piles
        else if (rollVolume < 190) totalPiles = 4;  // 10% chance for 4 piles
        else totalPiles = 5;                        // 5% chance for 5 piles (Jackpot!)

        // If the crate rolls for a "Rare Item", we take 1 pile slot and lock it to a rare item.
        // The rest of the piles will be random common items.
        boolean isRareCrate = random.nextInt(100) < 30; // 30% chance to "try" for rares

        int rarePiles = 0;
        if (isRareCrate && !RARE_ITEMS.isEmpty()) {
            rarePiles = 1; // Lock 1 pile to a rare item
        }

        int commonPiles = totalPiles - rarePiles;

        if (rarePiles > 0) {
            Item rareItem = RARE_ITEMS.get(random.nextInt(RARE_ITEMS.size()));
            // A rare pile is always a single item, regardless of its stack limit.
            spawnItemEntity(level, pos, rareItem, 1, random);
        }

        if (commonPiles > 0 && !COMMON_ITEMS.isEmpty()) {
            for (int i = 0; i < commonPiles; i++) {
                Item commonItem = COMMON_ITEMS.get(random.nextInt(COMMON_ITEMS.size()));
                int count = getWeightedStackSize(random, commonItem.m_41459_());
                spawnItemEntity(level, pos, commonItem, count, random);
            }
        }
    }

    /**
     * Counts above the item's stack limit become several entities, and a count of zero or less
     * spawns nothing. Each entity starts at the block centre, and m_20334_ gets x and z values in
     * [-0.125, 0.125) and a y value in [0, 0.25).
     */
    private void spawnItemEntity(Level level, BlockPos pos, Item item, int count, Random random) {
        while (count > 0) {
            int stackSize = Math.min(count, item.m_41459_());
            ItemStack stack = new ItemStack(item, stackSize);

            ItemEntity entity = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack);
            entity.m_20334_((random.nextDouble() - 0.5) * 0.25, random.nextDouble() * 0.25, (random.nextDouble() - 0.5) * 0.25);
            level.m_7967_(entity);
            count -= stackSize;
        }
    }

    /**
     * Returns 1..quarter 60% of the time, quarter+1..half 30% of the time, and half+1..max
     * otherwise. With max 64, quarter is 16 and half is 32, giving 1-16, 17-32 or 33-64. With max
     * 2, the floors make quarter 1 and half 2, so the results are 1, 2 or 2. The result never
     * exceeds maxStackSize.
     */
    private int getWeightedStackSize(Random random, int maxStackSize) {
        if (maxStackSize == 1) return 1;
        int roll = random.nextInt(100);
        int quarter = Math.max(1, maxStackSize / 4);
        int half = Math.max(2, maxStackSize / 2);

        if (roll < 60) return random.nextInt(quarter) + 1; // 1 to 25%
        if (roll < 90) return random.nextInt(half - quarter) + quarter + 1; // 25% to 50%
        // Guards small limits where half is not below the maximum, such as max 2, because
        // nextInt(0) would throw.
        if (maxStackSize <= half) return maxStackSize;
        return random.nextInt(maxStackSize - half) + half + 1; // 50% to Max
    }

    private void sortAllGameItems() {
        for (Item item : ForgeRegistries.ITEMS) {
            if (item == Items.f_41852_) continue;

            // The key has the form namespace:path, so each substring test below can match either
            // part.
            String key = ForgeRegistries.ITEMS.getKey(item).toString().toLowerCase();
            String modId = ForgeRegistries.ITEMS.getKey(item).m_135827_();

            // Blacklist
            if (key.contains("bedrock") || key.contains("barrier") || key.contains("command") ||
                    key.contains("structure") || key.contains("spawn_egg") || key.contains("creative") ||
                    key.contains("debug") || key.contains("op_") || key.contains("jigsaw")) {
                continue;
            }

            // All items of these mods are rare
            if (modId.equals("artifacts") || modId.equals("sophisticatedbackpacks")) {
                RARE_ITEMS.add(item);
                continue;
            }

            // Categorize Vanilla/Default Modded
            boolean isGear = item instanceof net.minecraft.world.item.ArmorItem ||
                    item instanceof net.minecraft.world.item.TieredItem ||
                    item instanceof net.minecraft.world.item.ShieldItem ||
                    item instanceof net.minecraft.world.item.BowItem ||
                    item instanceof net.minecraft.world.item.CrossbowItem;

            // Grab the rarity from a single stack of this item
            net.minecraft.world.item.Rarity rarity = item.m_41460_(new ItemStack(item));
            boolean isUncommonOrRarer = rarity != net.minecraft.world.item.Rarity.COMMON; // Catches Uncommon, Rare and Epic

            boolean isUnstackable = item.m_41459_() == 1;
            boolean hasRareKeyword = key.contains("diamond") || key.contains("netherite") || key.contains("emerald") ||
                    key.contains("enchanted") || key.contains("totem") || key.contains("elytra") ||
                    key.contains("ignitium") || key.contains("witherite") || key.contains("void_stone") ||
                    key.contains("dragon") || key.contains("scale") || key.contains("gauntlet") ||
                    key.contains("incinerator") || key.contains("myrmex") || key.contains("tide") ||
                    key.contains("fiery") || key.contains("knightmetal") || key.contains("steeleaf") ||
                    key.contains("naga") || key.contains("scepter") || key.contains("mazebreaker") ||
                    key.contains("scroll") || key.contains("tablet") || key.contains("ankh") ||
                    key.contains("voodoo") || key.contains("backpack") || key.contains("upgrade") ||
                    key.contains("artifact") || key.contains("relic") || key.contains("heart");

            boolean hasCommonKeyword = key.contains("nugget") || key.contains("seed") ||
                    key.contains("sapling") || key.contains("leaf") || key.contains("leaves") ||
                    key.contains("flower") || key.contains("dye") ||
                    key.contains("button") || key.contains("door") || key.contains("plate") || key.contains("brick");

            // A common keyword overrides every rare signal. A key containing both "diamond" and
            // "nugget" ends up common, and a tiered tool without a common keyword ends up rare.
            if ((isGear || isUnstackable || isUncommonOrRarer || hasRareKeyword) && !hasCommonKeyword) {
                RARE_ITEMS.add(item);
            } else {
                COMMON_ITEMS.add(item);
            }
        }

        // These fallbacks keep both lists non-empty, so random.nextInt(size) in spawnCasinoLoot
        // never gets zero.
        if (COMMON_ITEMS.isEmpty()) COMMON_ITEMS.add(Items.f_42329_);
        if (RARE_ITEMS.isEmpty()) RARE_ITEMS.add(Items.f_42415_);
    }
}
