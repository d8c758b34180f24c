/*
 * Kotlin function object of arity one that forwards a String to
 * HeadFontUtils.defaultObtainImageFontBackgroundColorInt on a bound HeadFontUtils receiver and
 * returns an int.
 */
package com.zaldario.widget.dialoglibrary.widget.head;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import org.jetbrains.annotations.NotNull;

// Function reference to HeadFontUtils#defaultObtainImageFontBackgroundColorInt
final class BackgroundColorFunction extends FunctionReferenceImpl implements Function1 {

   BackgroundColorFunction(HeadFontUtils receiver) {
      // Arguments are the arity, bound receiver, owner class, method name, JVM signature and
      // flags, which Kotlin reflection uses to describe the reference.
      super(1, receiver, HeadFontUtils.class, "defaultObtainImageFontBackgroundColorInt", "defaultObtainImageFontBackgroundColorInt(Ljava/lang/String;)I", 0);
   }

   @Override
   public Object invoke(Object o) {
      // The untyped entry point casts its argument, so a non-String throws ClassCastException.
      return invoke((String) o);
   }

   public final int invoke(@NotNull String name) {
      return HeadFontUtils.defaultObtainImageFontBackgroundColorInt((HeadFontUtils) this.receiver, name);
   }
}
