/*
 * Each non-empty filter of the WorkQuery adds one IN condition, and its values are bound as
 * positional arguments rather than written into the SQL, so args must be filled in the same order
 * as the placeholders are appended.
 */
package app.work.query

import androidx.work.WorkQuery
import app.database.RawQuery
import app.storage.WorkManagerHelper
import app.util.appendPlaceholders
import app.work.model.WorkSpec
import app.work.model.WorkTypeConverters

// Runs a WorkQuery by turning it into a RawQuery over the workspec table and mapping the rows it returns
class WorkSpecQuery(val database: WorkManagerHelper, val request: WorkQuery) :
    BaseQuery<List<*>>() {
    /**
     * With every filter empty the SQL is just SELECT * FROM workspec; and all rows are returned.
     */
    override fun execute(): List<*> {
        val dao = database.workDatabase.rawWorkInfoDao()
        val query = request


            val args: MutableList<Any> = java.util.ArrayList()
            val sb = java.lang.StringBuilder("SELECT * FROM workspec")

            // Makes the first filter present open with WHERE and each later one with AND; states
            // plus tags give WHERE state IN (...) AND id IN (...).
            var needsAnd = false
            if (query.states.isNotEmpty()) {
                // States are bound as their integer form from stateToInt.
                val stateIds = query.states.map { WorkTypeConverters.stateToInt(it) }
                sb.append(" WHERE state IN (")
                appendPlaceholders(stateIds.size, sb)
                sb.append(")")
                args.addAll(stateIds)
                needsAnd = true
            }

            if (query.ids.isNotEmpty()) {
                // Each id is bound as its string form.
                val ids = query.ids.map { it.toString() }
                if (needsAnd) {
                    sb.append(" AND")
                } else {
                    sb.append(" WHERE")
                }
                sb.append(" id IN (")
                appendPlaceholders(query.ids.size, sb)
                sb.append(")")
                args.addAll(ids)
                needsAnd = true
            }

            if (query.tags.isNotEmpty()) {
                val tags = query.tags
                if (needsAnd) {
                    sb.append(" AND")
                } else {
                    sb.append(" WHERE")
                }
                // Tags match through a subquery on worktag, keeping work whose id carries any of
                // the given tags.
                sb.append(" id IN (SELECT work_spec_id FROM worktag WHERE tag IN (")
                appendPlaceholders(tags.size, sb)
                sb.append("))")
                args.addAll(tags)
                needsAnd = true
            }

            if (query.uniqueWorkNames.isNotEmpty()) {
                val names = query.uniqueWorkNames
                if (needsAnd) {
                    sb.append(" AND")
                } else {
                    sb.append(" WHERE")
                }
                // Unique names match the same way through a subquery on workname.
                sb.append(" id IN (SELECT work_spec_id FROM workname WHERE name IN (")
                appendPlaceholders(names.size, sb)
                sb.append("))")
                args.addAll(names)
                needsAnd = true
            }
            sb.append(";")

            // args now holds states, ids, tags, then names, matching the placeholder order in the
            // SQL.
            val rawQuery = RawQuery(sb.toString(), args.toTypedArray())
        val workSpecs = dao.getWorkInfoPojos(rawQuery)
        val workInfos = WorkSpec.WORK_INFO_MAPPER.apply(workSpecs) as List<*>
        return workInfos
    }
}
