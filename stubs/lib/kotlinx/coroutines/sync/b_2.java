// Stand-in for the shrinker's name of kotlinx.coroutines' MutexImpl, held by a suspended lock acquisition.
package kotlinx.coroutines.sync;

public class b_2 {
}
