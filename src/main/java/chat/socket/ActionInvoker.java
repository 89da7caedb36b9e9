/*
 * Runs a stored task chosen by kind, after checking that the incoming argument is a non-null
 * String, and returns the shared value i0_2.a.
 */
package chat.socket;

import app.flow.SwitchTask;
import app.ads.DispatchingTask;
import app.functions.TaskInvoker;

import ff.i0_2;

import vf.a_2;
import vf.l_2;

public final class ActionInvoker implements l_2 {

    /**
     * Selects how target is cast: 0 as TaskInvoker, 1 as SwitchTask, any other value as
     * DispatchingTask; a mismatch throws ClassCastException.
     */
    public final int kind;
    public final a_2 target;

    public ActionInvoker(int kind, a_2 target) {
       this.kind = kind;
       this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
       switch(kind) {
          case 0: {
             TaskInvoker task = (TaskInvoker) target;
             ((String)obj).getClass();
             // The string argument is only null- and type-checked; the task runs without it.
             task.invoke();
             break;
          }
          case 1: {
             SwitchTask task = (SwitchTask) target;
             ((String)obj).getClass();
             task.invoke();
             break;
          }
          default: {
             DispatchingTask task = (DispatchingTask) target;
             ((String)obj).getClass();
             task.invoke();
             break;
          }
       }

        return i0_2.a;
    }
}
