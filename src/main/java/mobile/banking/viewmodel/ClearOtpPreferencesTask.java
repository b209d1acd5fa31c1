/*
 * Background task that removes selected keys from the app's shared preferences and records whether
 * that worked. It reads every stored key and keeps those accepted by MultiModePredicate(1). It
 * removes them through one editor via DelegatingConsumer and commits. The outcome is saved as a
 * boolean preference under a fixed key.
 */
package mobile.banking.viewmodel;

import android.content.SharedPreferences;

import java.util.Collection;
import java.util.Set;
import java.util.stream.Collectors;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import mobile.banking.fragment.MultiModePredicate;
import mobile.banking.util.AppHelper;
import mobile.banking.util.DelegatingConsumer;

public final class ClearOtpPreferencesTask
  extends SuspendLambda
  implements Function2<Object, Object, Object>
{
  public ClearOtpPreferencesTask(int arity, Continuation continuation)
  {
    super(arity, continuation);
  }

  @Override
  public final Continuation create(Object p1, Continuation p2) {
    return new ClearOtpPreferencesTask(2, p2);
  }

  @Override
  public final Object invoke(Object p1, Object p2)
  {
    return ((ClearOtpPreferencesTask)create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj)
  {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(obj);
    // Stays false unless the matching keys were removed (or there were none to remove).
    boolean cleared = false;

    try {
      // ensurePrefsInitialized is called before each access to AppHelper.prefs.
      AppHelper.ensurePrefsInitialized();
      Collection keys = AppHelper.prefs.getAll().keySet();
      keys.toString();
      Set otpKeys = (Set) keys.stream().filter(new MultiModePredicate(1)).collect(Collectors.toSet());
      otpKeys.toString();
      if (!otpKeys.isEmpty()) {
        AppHelper.ensurePrefsInitialized();
        boolean committed = false;
        try {
          SharedPreferences.Editor editor = AppHelper.prefs.edit();
          otpKeys.forEach(new DelegatingConsumer(editor, 0));
          // commit writes synchronously and returns false when the write fails. That return value
          // becomes the stored flag.
          committed = editor.commit();
          AppHelper.prefs.getAll().keySet().toString();
        } catch (Exception e) { e.getMessage(); }
        cleared = committed;
      }
      else {
        cleared = true;
      }
    }
    catch (Exception e) {
      // A failure while reading or filtering keys leaves cleared false, but the flag is still
      // written below.
      e.getMessage();
    }

    // Reached after both the success and the failure paths, so the stored flag reflects the latest
    // attempt.
    AppHelper.putPrefBoolean("otpPreference58937589dhfd", cleared);
    return Unit.INSTANCE;
  }
}
