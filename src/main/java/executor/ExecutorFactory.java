/*
 * Four shared factory instances, one per Firebase concurrency annotation, that the component
 * container calls whenever a dispatcher bound to that annotation is requested.
 */
package executor;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.ExecutorsKt;

/**
 * One factory per executor qualifier. kind selects which qualified Executor the container supplies
 * and wraps in a new coroutine dispatcher.
 */
public final class ExecutorFactory
  implements ComponentFactory
{
  public static final ExecutorFactory BACKGROUND;
  public static final ExecutorFactory LIGHTWEIGHT;
  public static final ExecutorFactory BLOCKING;
  public static final ExecutorFactory UI;
  public final int kind;

  static
  {
    // Kinds 0 to 3 pair with Background, Lightweight, Blocking and UiThread in create().
    BACKGROUND = new ExecutorFactory(0);
    LIGHTWEIGHT = new ExecutorFactory(1);
    BLOCKING = new ExecutorFactory(2);
    UI = new ExecutorFactory(3);
  }

  public ExecutorFactory(int kind)
  {
    this.kind = kind;
  }

  @Override
  public final Object create(ComponentContainer c)
  {
    // Case 0 has no statements, so control leaves the switch and reaches the Background lookup
    // below. Any kind other than 0, 1 or 2, including 3, takes the UiThread branch.
    switch (this.kind) {
    default:
      // If the container returns null, the check throws NullPointerException with the lookup
      // expression as its message.
      Object obj = c.get(Qualified.qualified(UiThread.class, Executor.class)); Intrinsics.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie\u2026a, Executor::class.java))"); return ExecutorsKt.from((Executor)obj);
    case 2:
      obj = c.get(Qualified.qualified(Blocking.class, Executor.class)); Intrinsics.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie\u2026a, Executor::class.java))"); return ExecutorsKt.from((Executor)obj);
    case 1:
      obj = c.get(Qualified.qualified(Lightweight.class, Executor.class)); Intrinsics.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie\u2026a, Executor::class.java))"); return ExecutorsKt.from((Executor)obj);
    case 0:
    }
    // ExecutorsKt.from runs coroutine work on the given executor, so dispatching follows that
    // executor's threads.
    Object obj = c.get(Qualified.qualified(Background.class, Executor.class)); Intrinsics.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie\u2026a, Executor::class.java))"); return ExecutorsKt.from((Executor)obj);
  }
}
