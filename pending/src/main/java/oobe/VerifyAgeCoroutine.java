package oobe;

import Ea.o_2;

import Ka.i_2;

import Sa.k_2;
import Sa.n_2;

import android.util.Log;

import lc.C_2;

public final class VerifyAgeCoroutine extends i_2 implements n_2 {
   public final Integer age;
   public final k_2 callback;

   /**
    * age may be null. That case is handled without any range check.
    */
   public VerifyAgeCoroutine(Integer age, k_2 callback, Ia.d_2 completion) {
      super(2, completion);
      this.age = age;
      this.callback = callback;
   }

   @Override
   public final Object k(Object scope, Object completion) {
      C_2 coroutineScope = (C_2) scope;
      VerifyAgeCoroutine instance = (VerifyAgeCoroutine) this.u((Ia.d_2) completion, coroutineScope);
      o_2 unit = o_2.a;
      instance.x(unit);
      return unit;
   }

   @Override
   public final Ia.d_2 u(Ia.d_2 completion, Object value) {
      // Each fresh instance carries the same age and callback references but its own completion.
      return new VerifyAgeCoroutine(this.age, this.callback, completion);
   }

   // Reports to the callback whether the age lies within 0..13; false when no age is known.
   @Override
   public final Object x(Object result) {
      Za.C_2.o0(result);
      Integer age = this.age;
      Log.i("OOB:VerifyAgeManager", "mVerifyAgeListener, current age : " + age);
      k_2 callback = this.callback;
      // With no age, the callback receives false directly instead of a range test.
      if (age == null) {
         callback.l(Boolean.FALSE);
      } else {
         callback.l(new Ya.d_2(0, 13, 1).l(age));
      }

      return o_2.a;
   }
}
