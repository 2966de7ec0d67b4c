/*
 * A coroutine body that logs an age and tells a callback whether that age lies in 0..13 inclusive.
 * create copies age and callback into a fresh instance bound to the given continuation. invoke
 * builds that instance and runs invokeSuspend on it directly, and because the body never suspends,
 * the callback has run by the time invoke returns.
 */
package oobe;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.util.Log;

import kotlinx.coroutines.CoroutineScope;

public final class VerifyAgeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Integer age;
   public final Function1 callback;

   public VerifyAgeCoroutine(Integer age, Function1 callback, Continuation completion) {
      super(2, completion);
      this.age = age;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      VerifyAgeCoroutine instance = (VerifyAgeCoroutine) this.create(coroutineScope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      instance.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new VerifyAgeCoroutine(this.age, this.callback, completion);
   }

   // Reports to the callback whether the age lies within 0..13; false when no age is known.
   @Override
   public final Object invokeSuspend(Object result) {
      // If the coroutine was resumed with a failure, this rethrows it before the callback is
      // reached.
      kotlin.ResultKt.throwOnFailure(result);
      Integer age = this.age;
      Log.i("OOB:VerifyAgeManager", "mVerifyAgeListener, current age : " + age);
      Function1 callback = this.callback;
      if (age == null) {
         callback.invoke(Boolean.FALSE);
      } else {
         // The Integer is unboxed for the range check. For example, 13 gives true, while 14 or -1
         // gives false.
         callback.invoke(new kotlin.ranges.IntRange(0, 13).contains(age));
      }

      return Unit.INSTANCE;
   }
}
