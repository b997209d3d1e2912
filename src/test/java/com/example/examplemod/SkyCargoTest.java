/*
 * Checks the mod as a whole. It loads the mod once as the client through Game.load and adds test
 * items to the item registry. It then tests registration, setup events, the creative tab,
 * rendering, the crate and its loot, and the balloon's spawning, flight, damage, death, despawning
 * and sounds. Each test ticks its own ServerLevel by hand and reads back the sounds, particles and
 * entities it records.
 */
package com.example.examplemod;

import static com.example.examplemod.ModSounds.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;
import standin.Game;

class SkyCargoTest {
    /**
     * Added in load for the loot test: GEAR is a TieredItem, SINGLE returns 1 from m_41459_,
     * UNCOMMON reports Rarity.UNCOMMON, BRICK and DEBUG are named netherite_brick and debug_stick,
     * and CHARM goes in the artifacts namespace.
     */
    static final Item GEAR = new TieredItem(null), BRICK = new Item(null), DEBUG = new Item(null), CHARM = new Item(null), SINGLE = new Item(null) {
        @Override public int m_41459_() { return 1; }
    }, UNCOMMON = new Item(null) {
        @Override public Rarity m_41460_(ItemStack stack) { return Rarity.UNCOMMON; }
    };
    /**
     * With floor 63, pos at y 64 is the first open block over solid ground, as the spawn and
     * falling-crate tests assume; JUnit makes a new instance per test, so each test gets an empty
     * level.
     */
    final ServerLevel level = new ServerLevel(63);
    final BlockPos pos = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() throws Exception {
        // Loading as the client also fills Game.RENDERERS and Game.LAYERS, which the rendering
        // tests use.
        Game.load(Dist.CLIENT);
        Map.of("gear", GEAR, "single", SINGLE, "uncommon", UNCOMMON, "netherite_brick", BRICK, "debug_stick", DEBUG)
                .forEach((name, item) -> ForgeRegistries.ITEMS.register(new ResourceLocation("test", name), item));
        ForgeRegistries.ITEMS.register(new ResourceLocation("artifacts", "plate"), CHARM);
    }

    static ResourceLocation key(String path) {
        return new ResourceLocation("skycargo", path);
    }

    /**
     * Throws when no sound has played yet.
     */
    SoundEvent lastSound() {
        return level.sounds.get(level.sounds.size() - 1).event();
    }

    List<ItemStack> loot() {
        return level.entities.stream().filter(ItemEntity.class::isInstance).map(entity -> ((ItemEntity) entity).stack).toList();
    }

    BalloonEntity balloon(double y) {
        BalloonEntity balloon = ModEntities.BALLOON.get().create(level);
        balloon.m_6034_(0.5, y, 0.5);
        level.m_7967_(balloon);
        return balloon;
    }

    /**
     * Sounds and particles are kept, so level.particles grows by one entry per break.
     */
    void placeCrate(BlockPos at) {
        level.entities.clear();
        level.setBlock(at, ModBlocks.WOODEN_CRATE.get().m_49966_());
    }

    @Test
    void loadingRegistersEveryEntryUnderItsName() {
        assertInstanceOf(WoodenCrateBlock.class, ForgeRegistries.BLOCKS.getValue(key("wooden_crate")));
        assertSame(ModBlocks.WOODEN_CRATE.get(), ((BlockItem) ForgeRegistries.ITEMS.getValue(key("wooden_crate"))).block);
        assertInstanceOf(ForgeSpawnEggItem.class, ForgeRegistries.ITEMS.getValue(key("balloon_spawn_egg")));
        assertNotNull(ForgeRegistries.ITEMS.getValue(key("balloon_cargo")));
        for (String name : List.of("crate_break", "crate_hit", "crate_land", "balloon_fly", "balloon_hit", "balloon_pop", "crate_falling_sound"))
            assertEquals(key(name), ForgeRegistries.SOUND_EVENTS.getValue(key(name)).location());
        var type = ForgeRegistries.ENTITY_TYPES.getValue(key("balloon"));
        assertEquals(List.of(MobCategory.MONSTER, 1.5F, 1.5F), List.of(type.category(), type.width(), type.height()));
        assertNotNull(Registries.f_279569_.getValue(key("skycargo_tab")));
    }

    @Test
    void setupEventsGiveAttributesPlacementRendererAndLayer() {
        var type = ModEntities.BALLOON.get();
        var placement = SpawnPlacements.DATA.get(type);
        assertEquals(List.of(15.0, 100.0, 0.05, 0.05), List.of(Attributes.f_22276_, Attributes.f_22277_, Attributes.f_22279_, Attributes.f_22280_).stream().map(EntityType.ATTRIBUTES.get(type)::getValue).toList());
        assertEquals(List.of(SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES), List.of(placement.type(), placement.heightmap()));
        assertTrue(Game.RENDERERS.containsKey(type) && Game.LAYERS.containsKey(BalloonModel.LAYER_LOCATION));
    }

    @Test
    void creativeTabShowsTheEggThenTheCrate() {
        var tab = ModCreativeModeTabs.SKYCARGO_TAB.get();
        var egg = ModItems.BALLOON_SPAWN_EGG.get();
        assertEquals(List.of(egg, "creativetab.skycargo_tab", List.of(egg, ModBlocks.WOODEN_CRATE_ITEM.get())), List.of(tab.getIconItem().item(), tab.getDisplayName().key(), tab.getDisplayItems()));
    }

    @Test
    void rendererDrawsTheCubeWithTheBalloonTexture() {
        var renderer = Game.RENDERERS.get(ModEntities.BALLOON.get()).create(new EntityRendererProvider.Context(Game.LAYERS));
        List<Float> coordinates = new ArrayList<>();
        // The pose may be null because drawing here only hands each cube's two corners to the
        // callback; render throws if the texture is missing from the classpath.
        var texture = renderer.render(balloon(80), null, (x, y, z) -> coordinates.addAll(List.of(x, y, z)));
        assertEquals(List.of(key("textures/entity/balloon.png"), List.of(-12F, 0F, -12F, 12F, 24F, 12F)), List.of(texture, coordinates));
    }

    @Test
    void crateBlockHasItsSoundsStrengthAndSoundsJson() throws Exception {
        var properties = ModBlocks.WOODEN_CRATE.get().properties;
        var sound = properties.sound;
        // Break and place share CRATE_BREAK, step and hit share CRATE_HIT, fall is CRATE_LAND, and
        // 2.0F is the strength.
        assertEquals(List.of(CRATE_BREAK.get(), CRATE_HIT.get(), CRATE_BREAK.get(), CRATE_HIT.get(), CRATE_LAND.get(), 2.0F),
                List.of(sound.getBreakSound(), sound.getStepSound(), sound.getPlaceSound(), sound.getHitSound(), sound.getFallSound(), properties.strength));
        String json = new String(getClass().getResourceAsStream("/assets/skycargo/sounds.json").readAllBytes());
        for (SoundEvent event : ForgeRegistries.SOUND_EVENTS) {
            String path = event.location().path();
            // Other namespaces pass on the first operand; a skycargo path such as crate_hit needs
            // its quoted name anywhere in sounds.json, a plain substring check, and a file
            // sounds/crate_hit.ogg.
            assertTrue(!event.location().namespace().equals("skycargo") || json.contains("\"" + path + "\"") && getClass().getResource("/assets/skycargo/sounds/" + path + ".ogg") != null, path);
        }
    }

    @Test
    void spawnEggSpawnsOnTheClickedBlockNotLifted() {
        // Clicking block (3, 63, 4) must put the balloon at the centre one block above, 3.5, 64,
        // 4.5, with no extra height.
        var balloon = ((ForgeSpawnEggItem) ModItems.BALLOON_SPAWN_EGG.get()).useOn(level, new BlockPos(3, 63, 4));
        assertEquals(List.of(BalloonEntity.class, 3.5, 64.0, 4.5), List.of(balloon.getClass(), balloon.m_20185_(), balloon.m_20186_(), balloon.m_20189_()));
    }

    @Test
    void naturalSpawnNeedsSolidGroundAndIsLifted() {
        var type = ModEntities.BALLOON.get();
        assertTrue(SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, pos, null));
        assertFalse(SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, pos.above(), null));
        // A delta of 80 accepts y 94 to 254 for each of 50 spawns from y 64; from y 300 the result
        // must be exactly 319.
        for (int i = 0; i < 50; i++) assertEquals(174, type.spawn(level, pos, MobSpawnType.NATURAL).m_20186_(), 80);
        assertEquals(319, type.spawn(level, new BlockPos(0, 300, 0), MobSpawnType.NATURAL).m_20186_());
    }

    @Test
    void flightPicksNearbyTargetsAndStopsAtWalls() {
        BalloonEntity balloon = balloon(100), high = balloon(200);
        level.tick();
        var control = balloon.m_21566_();
        double dx = control.m_25000_() - 0.5, dy = control.m_25001_() - 100, dz = control.m_25002_() - 0.5;
        // The first target must be within 16 blocks of the start on every axis, and the balloon at
        // y 200 must aim at exactly y 170.
        assertTrue(Math.max(Math.abs(dx), Math.max(Math.abs(dy), Math.abs(dz))) <= 16);
        assertEquals(170, high.m_21566_().m_25001_());
        level.tick();
        // The next tick must bring the balloon closer to its target in x and y than the first
        // offset.
        assertTrue(Math.hypot(control.m_25000_() - balloon.m_20185_(), control.m_25001_() - balloon.m_20186_()) < Math.hypot(dx, dy));

        // With a block at y 240 and 40 balloons at y 318, some target must be exactly y 310 and
        // none above 319.
        level.setBlock(new BlockPos(0, 240, 0), Blocks.f_50705_.m_49966_());
        List<BalloonEntity> nearCap = new ArrayList<>();
        for (int i = 0; i < 40; i++) nearCap.add(balloon(318));
        level.tick();
        var heights = nearCap.stream().map(b -> b.m_21566_().m_25001_()).toList();
        assertTrue(heights.contains(310.0) && heights.stream().allMatch(y -> y <= 319), heights.toString());
        assertTrue(nearCap.stream().allMatch(b -> Math.abs(b.m_21566_().m_25000_() - 0.5) <= 16 && Math.abs(b.m_21566_().m_25002_() - 0.5) <= 16));

        BalloonEntity walled = balloon(100);
        // The 11 by 11 wall on x 5, y 95 to 105 and z -5 to 5, lies between x 0.5 and the target
        // at x 10.5, so after one tick m_24995_ must be false.
        for (int z = -5; z < 6; z++) for (int y = 95; y < 106; y++) level.setBlock(new BlockPos(5, y, z), Blocks.f_50705_.m_49966_());
        walled.m_21566_().m_6849_(10.5, 100, 0.5, 1);
        level.tick();
        assertFalse(walled.m_21566_().m_24995_());
    }

    @Test
    void takenHitSendsItUpAndRefusedHitChangesNothing() {
        BalloonEntity balloon = balloon(100);
        var control = balloon.m_21566_();
        // Health starts at 15, so a hit of 1 leaves 14 and must lift the target 5 blocks to y 105
        // with the hurt sound; after the hit of 100, a hit on the dead balloon must return false,
        // play nothing and keep the target just set at y 0.
        assertTrue(balloon.m_6469_(new DamageSource(null), 1));
        assertEquals(List.of(0.5, 105.0, 0.5, BALLOON_HURT.get()), List.of(control.m_25000_(), control.m_25001_(), control.m_25002_(), lastSound()));
        balloon.m_6469_(new DamageSource(null), 100);
        control.m_6849_(0, 0, 0, 1);
        int heard = level.sounds.size();
        assertFalse(balloon.m_6469_(new DamageSource(null), 1));
        assertEquals(List.of(heard, 0.0), List.of(level.sounds.size(), control.m_25001_()));
    }

    @Test
    void deathDropsACrateOnlyForAnAttackerOrAnExplosion() {
        // A player attacker, an explosion tag and neither: each death plays the death sound, but
        // only the first two leave a crate, at (0, 100, 0) from x 0.5 and y 100.7 rounded down,
        // with no speed.
        for (var source : List.of(new DamageSource(new Player(level, false)), new DamageSource(null, DamageTypeTags.f_268415_), new DamageSource(null))) {
            level.entities.clear();
            balloon(100.7).m_6469_(source, 100);
            var crate = level.entities.stream().filter(FallingBlockEntity.class::isInstance).map(FallingBlockEntity.class::cast).findFirst();
            assertEquals(List.of(BALLOON_DEATH.get(), source.m_7639_() != null || !source.tags().isEmpty()), List.of(lastSound(), crate.isPresent()));
            crate.ifPresent(entity -> assertEquals(List.of(ModBlocks.WOODEN_CRATE.get().m_49966_(), new BlockPos(0, 100, 0), 0.0),
                    List.of(entity.blockState, entity.m_20183_(), entity.m_20184_().m_82553_())));
        }
    }

    @Test
    void despawnsFarFromPlayersOnlyAfterItsProtectedTime() {
        // The player was added first, so get(0) moves it 2000 blocks off; the balloon must outlast
        // 4201 ticks and go on the 4202nd.
        level.m_7967_(new Player(level, false));
        level.entities.get(0).m_6034_(2000, 64, 0);
        BalloonEntity balloon = balloon(100);
        for (int tick = 0; tick < 4201; tick++) level.tick();
        assertTrue(level.entities.contains(balloon));
        level.tick();
        assertFalse(level.entities.contains(balloon));
    }

    @Test
    void playsItsAmbientSoundEvery200Ticks() {
        balloon(100);
        // The check runs before each tick, so at tick n it has seen n - 1 ticks: the first ambient
        // sound comes by 200 ticks and no second one by 399.
        for (int tick = 1; tick <= 400; tick++, level.tick()) assertEquals((tick - 1) / 200, level.sounds.stream().filter(sound -> sound.event() == BALLOON_AMBIENT.get()).count());
    }

    @Test
    void crateOverAirFallsAndLandsOnTheFloor() {
        placeCrate(pos.above());
        // The first tick must play CRATE_FALLING at the crate's spot with 0.5F and leave a falling
        // entity; ten more must set the crate at y 64, with no entities left and CRATE_LAND last.
        level.tick();
        assertEquals(List.of(new Level.Sound(CRATE_FALLING.get(), pos.above(), 0.5F), FallingBlockEntity.class), List.of(level.sounds.get(0), level.entities.get(0).getClass()));
        for (int tick = 0; tick < 10; tick++) level.tick();
        assertEquals(List.of(ModBlocks.WOODEN_CRATE.get().m_49966_(), List.of(), CRATE_LAND.get()), List.of(level.m_8055_(pos), level.entities, lastSound()));
    }

    @Test
    void brokenCrateSpillsLootOnlyForASurvivalPlayerOrAnExplosion() {
        for (int way = 0; way < 3; way++) {
            placeCrate(pos);
            // Way 0 uses Player(level, false), way 1 Player(level, true), way 2 an explosion; all
            // must play CRATE_BREAK and add 5 particles, and way 1 must drop nothing while the
            // others drop something.
            if (way < 2) level.destroyBlock(pos, new Player(level, way == 1));
            else level.explode(pos);
            var particles = level.particles.get(way);
            assertEquals(List.of(CRATE_BREAK.get(), ParticleTypes.f_123759_, 5, false), List.of(lastSound(), particles.type(), particles.count(), level.m_8055_(pos).m_280296_()));
            assertEquals(way == 1, loot().isEmpty());
        }
    }

    @Test
    void lootFollowsTheRarityRules() {
        Set<Item> rare = Set.of(GEAR, SINGLE, UNCOMMON, CHARM, Items.f_42415_);
        boolean brickStacked = false;
        // Each of 300 breaks must drop 2 to 5 stacks, at most one rare and of count 1, none of
        // Items.f_41852_, the spawn egg or DEBUG, each between 1 and m_41459_; BRICK must stack
        // above 1 at least once.
        for (int i = 0; i < 300; i++) {
            placeCrate(pos);
            level.destroyBlock(pos, new Player(level, false));
            var rarePiles = loot().stream().filter(stack -> rare.contains(stack.item())).toList();
            assertTrue(loot().size() >= 2 && loot().size() <= 5 && rarePiles.size() <= 1 && rarePiles.stream().allMatch(stack -> stack.count() == 1), loot().toString());
            for (ItemStack stack : loot()) {
                assertTrue(!List.of(Items.f_41852_, ModItems.BALLOON_SPAWN_EGG.get(), DEBUG).contains(stack.item()) && stack.count() >= 1 && stack.count() <= stack.item().m_41459_());
                brickStacked |= stack.item() == BRICK && stack.count() > 1;
            }
        }
        assertTrue(brickStacked, "a common keyword overrides the netherite rare keyword");
    }
}
