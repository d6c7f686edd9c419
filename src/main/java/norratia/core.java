/*
 * Routes this class's entry point and Object overrides to functions in the Clojure namespace
 * bookmark-writer.core. Class initialisation interns the private vars and then loads the
 * namespace. Each method then reads its var and calls the bound function with this (and obj for
 * equals). If the var is unbound, the overrides fall back to Object's behaviour and main throws
 * instead.
 */
package norratia;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * @noinspection ALL
 */
public class core {
  /**
   * The fields are interned before the static block loads the namespace, so each var is bound only
   * if that namespace defines the function.
   */
  private static final Var mainVar = Var.internPrivate("bookmark-writer.core", "-main");

  private static final Var equalsVar = Var.internPrivate("bookmark-writer.core", "-equals");

  private static final Var toStringVar = Var.internPrivate("bookmark-writer.core", "-toString");

  private static final Var hashCodeVar = Var.internPrivate("bookmark-writer.core", "-hashCode");

  private static final Var cloneVar = Var.internPrivate("bookmark-writer.core", "-clone");

  @Override
  public Object clone() {
    try {
      var __binding = cloneVar;
      var fn = __binding.isBound() ? __binding.get() : null;

      return fn != null ? ((IFn)fn).invoke(this) : super.clone();
    }
    catch(Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public int hashCode() {
    var __binding = hashCodeVar;
    var fn = __binding.isBound() ? __binding.get() : null;

    // The function must return a Number; only its int value is used.
    return fn != null ? ((Number)((IFn)fn).invoke(this)).intValue() : super.hashCode();
  }

  @Override
  public String toString() {
    var __binding = toStringVar;
    var fn = __binding.isBound() ? __binding.get() : null;

    return fn != null ? (String)((IFn)fn).invoke(this) : super.toString();
  }

  @Override
  public boolean equals(Object obj) {
    var __binding = equalsVar;
    var fn = __binding.isBound() ? __binding.get() : null;

    return fn != null ? ((Boolean)((IFn)fn).invoke(this, obj)).booleanValue() : super.equals(obj);
  }

  public static void main(String[] args) {
    var __binding = mainVar;
    var fn = __binding.isBound() ? __binding.get() : null;

    // Each element of args becomes a separate argument to -main, so an empty array calls it with
    // none.
    if(fn != null) {
      ((IFn)fn).applyTo(RT.seq(args));
    }
    else {
      throw new UnsupportedOperationException("bookmark-writer.core/-main not defined");
    }
  }

  static {
    RT.var("clojure.core", "load").invoke("/bookmark_writer/core");
  }

  /**
   * The unchecked cast lets any Throwable, checked ones included, leave clone unwrapped without a
   * throws clause.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
    throw (T)ex;
  }
}
