// Stand-in for Forge's part: loads the mod as Forge would, then plays one short scene in a stand-in world.
package standin;

import java.io.File;
import java.util.*;
import java.util.function.Supplier;
import com.example.examplemod.ExampleMod;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class Game {
    public static final IEventBus FORGE_BUS = new IEventBus();
    public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new HashMap<>();
    public static final Map<EntityType<?>, EntityRendererProvider<?>> RENDERERS = new HashMap<>();
    private static int soundsShown, particlesShown;

    // Constructs the @Mod class on a fresh mod bus, registers each subscriber class on the bus it
    // names, then posts the registry events and the setup events.
    public static void load() throws Exception {
        IEventBus modBus = FMLJavaModLoadingContext.get().modEventBus = new IEventBus();
        String modPackage = ExampleMod.class.getPackageName();
        File modFile = new File(ExampleMod.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        for (String file : new File(modFile, modPackage.replace('.', '/')).list()) {
            Class<?> type = Class.forName(modPackage + "." + file.replace(".class", ""));
            if (type.isAnnotationPresent(Mod.class)) type.getConstructor().newInstance();
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : FORGE_BUS).register(type);
        }
        for (ForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENTITY_TYPES, Registries.f_279569_)) {
            modBus.post(new RegisterEvent(registry));
        }
        for (Object event : List.of(new EntityAttributeCreationEvent(), new SpawnPlacementRegisterEvent(),
                new EntityRenderersEvent.RegisterLayerDefinitions(LAYERS), new EntityRenderersEvent.RegisterRenderers(RENDERERS))) {
            modBus.post(event);
        }
    }

    public static void main(String[] args) throws Exception {
        load();
        ServerLevel level = new ServerLevel(63);
        Player player = new Player(level, false);
        player.m_6034_(0.5, 64, 6.5);
        level.m_7967_(player);
        ForgeSpawnEggItem egg = (ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("skycargo", "balloon_spawn_egg"));
        Mob balloon = egg.useOn(level, new BlockPos(0, 63, 0));
        report(level, "The spawn egg is used on the floor at 0 63 0");
        for (int tick = 0; tick < 60; tick++) level.tick();
        report(level, "The balloon flies for 60 ticks");
        while (balloon.m_6469_(new DamageSource(player), 6.0F)) level.tick();
        report(level, "The player hits the balloon until it pops");
        FallingBlockEntity crate = (FallingBlockEntity) level.entities.stream().filter(FallingBlockEntity.class::isInstance).findFirst().orElseThrow();
        while (level.entities.contains(crate)) level.tick();
        BlockPos pos = crate.m_20183_();
        while (level.m_8055_(pos) != crate.blockState) pos = pos.m_7495_();
        report(level, "The crate falls and lands at " + pos);
        level.destroyBlock(pos, player);
        report(level, "The player breaks the crate");
    }

    private static void report(ServerLevel level, String what) {
        System.out.println("== " + what);
        level.sounds.stream().skip(soundsShown).forEach(sound -> System.out.println("  sound " + sound.event().location() + " at " + sound.pos()));
        level.particles.stream().skip(particlesShown).forEach(particles -> System.out.println("  particles " + particles.count() + " x " + particles.type()));
        soundsShown = level.sounds.size();
        particlesShown = level.particles.size();
        for (Entity entity : level.entities) {
            Object name = entity instanceof ItemEntity item ? "loot " + item.stack.count() + " x " + ForgeRegistries.ITEMS.getKey(item.stack.item())
                    : entity.type != null ? ForgeRegistries.ENTITY_TYPES.getKey(entity.type) : entity.getClass().getSimpleName();
            System.out.printf("  %s at %.1f %.1f %.1f%n", name, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
        }
    }
}
