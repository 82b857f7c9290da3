/*
 * Builds the dependency graph behind a Components holder from an Android Context, and creates and
 * registers an Engine. buildComponents wraps the context in one instance factory and feeds it to
 * the value providers, cache writer and loader it makes. It wires registry and resolver defaults
 * into ComponentFactory, Dispatcher and Transcoder objects whose providers end up on the
 * Components fields. instantiateModule loads a class by name and builds it through its no-arg
 * constructor, with throwModuleError wrapping reflective failures in a RuntimeException.
 */
package app.viewer.blink;

import registry.Registry;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import engine.Engine;
import engine.EngineFactory;

import components.ComponentFactory;
import components.Components;
import components.Defaults;

import providers.Providers;

import values.ValueProvider;

import caching.CachedProvider;

import javax.inject.Provider;

import app.net.CacheWriter;

import resolve.Resolver;

import defaults.RegistryDefaults;

import strategy.StrategyDefaults;

import mapping.Mapper;

import loading.Loader;

import dispatch.Dispatcher;

import transcode.Transcoder;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;

public final class ModuleLoader {
   public Context context;

   public ModuleLoader(Context context) {
      this.context = context;
   }

   // Every path ends in an exception
   public static void instantiateModule(String className) {
      Class<?> moduleClass;
      try {
         // A missing class becomes an IllegalArgumentException with the lookup failure as its
         // cause.
         moduleClass = Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
      }

      Object module;
      try {
         module = moduleClass.getDeclaredConstructor().newInstance();
      } catch (InstantiationException e) {
         throwModuleError(moduleClass, e);
         // throwModuleError always throws; throw null only lets the compiler see that module is
         // never read unassigned.
         throw null;
      } catch (IllegalAccessException e) {
         throwModuleError(moduleClass, e);
         throw null;
      } catch (NoSuchMethodException e) {
         throwModuleError(moduleClass, e);
         throw null;
      } catch (InvocationTargetException e) {
         throwModuleError(moduleClass, e);
         throw null;
      }

      throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
   }

   public static void throwModuleError(Class<?> moduleClass, ReflectiveOperationException cause) {
      throw new RuntimeException("Unable to instantiate GlideModule implementation for " + moduleClass, cause);
   }

   public final Components buildComponents() {
      Context context = this.context;
      if (context == null) {
         throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
      }
      Components components = new Components();
      components.ctxProvider = Providers.provide(Defaults.instance);
      Factory<Context> contextSource = InstanceFactory.create(context);
      components.contextSource = contextSource;
      Registry registry = RegistryDefaults.registry;
      Resolver resolver = RegistryDefaults.resolver;
      // The two ValueProviders pair the context with defaults from different holders,
      // RegistryDefaults here and StrategyDefaults below.
      ValueProvider valueProvider = new ValueProvider(contextSource, registry, resolver, 0);
      components.cachedProvider = Providers.provide(new CachedProvider(contextSource, 8, valueProvider));
      // This is the same context factory created above, shared by every provider built
      // here.
      Factory<Context> source = components.contextSource;
      Resolver resolverA = StrategyDefaults.resolverA;
      Registry strategyRegistry = StrategyDefaults.registry;
      components.valueProvider = new ValueProvider(source, resolverA, strategyRegistry, 1);
      Provider cacheWriterProvider = Providers.provide(new CacheWriter(13, source));
      Resolver resolverB = StrategyDefaults.resolverB;
      ValueProvider strategyValues = components.valueProvider;
      // engineProvider is passed into several constructor slots of the loader, dispatcher and
      // transcoder below, so they all share this one provider object.
      Provider engineProvider = Providers.provide(
         new ComponentFactory(registry, resolver, resolverB, strategyValues, cacheWriterProvider, 2));
      components.engineProvider = engineProvider;
      Mapper mapper = new Mapper(15, registry);
      Factory<Context> loaderSource = components.contextSource;
      Loader loader = new Loader(loaderSource, engineProvider, mapper, resolver);
      Provider ctxProvider = components.ctxProvider;
      Provider cachedProvider = components.cachedProvider;
      // This factory, the dispatcher and the transcoder are inputs to the final loaderProvider, so
      // they must be built before it.
      ComponentFactory factory = new ComponentFactory(ctxProvider, cachedProvider, loader, engineProvider, engineProvider, 1);
      Dispatcher dispatcher = new Dispatcher(
         loaderSource,
         cachedProvider,
         engineProvider,
         loader,
         ctxProvider,
         engineProvider,
         registry,
         resolver,
         engineProvider
      );
      Transcoder transcoder = new Transcoder(
         ctxProvider,
         engineProvider,
         loader,
         engineProvider
      );
      components.loaderProvider = Providers.provide(
         new ComponentFactory(registry, resolver, factory, dispatcher, transcoder, 0)
      );
      return components;
   }

   public final Engine buildEngine() {
      // Only the engine field of the factory's result is kept, and it is registered before being
      // returned.
      Engine engine = EngineFactory.create(this.context, null, null).engine;
      EngineFactory.register(engine);
      return engine;
   }

   /**
    * Leaves context null, so buildComponents throws until the context field is assigned.
    */
   public ModuleLoader() {}
}
