/*
 * Coroutine lambda with three arguments that pairs a search query with workshop filters. invoke
 * casts its arguments, creates a fresh instance bound to the completion continuation, stores the
 * query and filters in its fields, and at once runs invokeSuspend, which returns them as a Pair
 * without suspending or doing other work.
 */
package app.locate3;

import com.belrelin.codigo.models.filter.WorkshopFilters;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "com.belrelin.codigo.feature.locate.detail.LocateDetailViewModel$buildSearchWorkshopStream$1", f = "LocateDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class SearchWorkshopStreamMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
      // Filled in by invoke before invokeSuspend reads them; each call uses a new instance, so
      // calls never share these fields.
      public String query;
      public WorkshopFilters filters;

      // Arity 3 matches the query, filters and continuation that invoke receives.
      public SearchWorkshopStreamMapper(Continuation<? super SearchWorkshopStreamMapper> completion) {
         super(3, (Continuation) completion);
      }

      @Override
      public final Object invokeSuspend(Object $result) {
         // The suspension marker is never returned; the body completes in one step.
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // Rethrows if the result is a failure; invoke passes Unit, so it does not throw on that
         // path.
         ResultKt.throwOnFailure($result);
         String query = this.query;
         WorkshopFilters filters = this.filters;
         return new Pair<>(query, filters);
      }

   @Override
   public final Object invoke(Object query, Object filters, Object completion) {
      String text = (String) query;
      WorkshopFilters workshopFilters = (WorkshopFilters) filters;
      Continuation continuation = (Continuation) completion;
      SearchWorkshopStreamMapper mapper = new SearchWorkshopStreamMapper(continuation);
      mapper.query = text;
      mapper.filters = workshopFilters;
      return mapper.invokeSuspend(Unit.INSTANCE);
   }

}
