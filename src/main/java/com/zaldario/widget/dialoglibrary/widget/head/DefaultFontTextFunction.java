package com.zaldario.widget.dialoglibrary.widget.head;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import org.jetbrains.annotations.NotNull;

// Function reference to HeadFontUtils#defaultObtainImageFontText
final class DefaultFontTextFunction extends FunctionReferenceImpl implements Function1 {

   /**
    * Arity one, bound receiver, owner class, name and JVM signature describe the referenced
    * String-to-String method.
    */
   DefaultFontTextFunction(HeadFontUtils receiver) {
      super(1, receiver, HeadFontUtils.class, "defaultObtainImageFontText", "defaultObtainImageFontText(Ljava/lang/String;)Ljava/lang/String;", 0);
   }

   @Override
   public Object invoke(Object o) {
      // Generic Function1 entry point; casts to String before delegating, so other argument types
      // throw ClassCastException.
      return invoke((String) o);
   }

   @NotNull
   public final String invoke(@NotNull String name) {
      return HeadFontUtils.defaultObtainImageFontText((HeadFontUtils) this.receiver, name);
   }
}
