/*
 * Picks one ReflectionFactory at class load: the full reflection implementation if it loads and
 * instantiates by name, otherwise a plain one; also holds an empty KClass array.
 */
package kotlin.jvm.internal;

import kotlin.reflect.KClass;

public final class y_2 {
  public static final ReflectionFactory a;
  public static final KClass[] b;

  static {
    ReflectionFactory factory = null;
    try {
      factory =
      (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
    } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
    }
    // Without the full reflection implementation the plain factory is used.
    a = factory == null ? new ReflectionFactory() : factory;
    b = new KClass[0];
  }

  /**
   * Builds a new ClassReference on each call without consulting the factory.
   */
  public static ClassReference a(Class javaClass) {
    return new ClassReference(javaClass);
  }
}
