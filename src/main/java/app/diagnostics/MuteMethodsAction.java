/*
 * Serves two unrelated callbacks chosen by kind. Kind 0 builds a string key from a Group and a
 * GroupMember, and any other kind saves a set of muted gRPC method names.
 */
package app.diagnostics;

import java.util.Set;

import app.log.LogFlows;
import app.prefs.AppPrefs;
import ff.Unit;
import gf.CollectionsKt;
import vf.Function1;

public final class MuteMethodsAction implements Function1 {
   // Selects which lambda body runs.
   public final int kind;
   public final Object target;

   public MuteMethodsAction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      switch(kind) {
      case 0: {
         Group group = (Group)target;
         GroupMember member = (GroupMember)value;
         // For example, group id 3 and member id 7 give "g-3-7".
         return "g-" + group.id + "-" + member.id;
      }
      default: {
         AppPrefs prefs = (AppPrefs)target;
         Set methods = (Set)value;
         // apply writes the preference asynchronously, while the in-memory set below is replaced
         // at once, under LogFlows.lock, with a copy.
         prefs.preferences.edit().putStringSet("muted_grpc_methods", methods).apply();
         synchronized(LogFlows.lock) {
            LogFlows.mutedMethods.setValue(CollectionsKt.toSet((Iterable)methods));
         }
         return Unit.INSTANCE;
      }
      }
   }
}
