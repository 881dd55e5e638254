// Stand-in for an obfuscated library internal (od.c_2): a listener bound to the executor it runs on.
package od

import com.google.firebase.database.core.Q_2
import java.util.concurrent.ExecutorService

class c_2(val executor: ExecutorService, val listener: Q_2.b_2)
