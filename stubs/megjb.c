/* Stand-in for the Unicom pay SDK's native library libmegjb.so: empty, so that
 * System.loadLibrary("megjb") in YgChannelAdapterUnicom3 finds a library to load. */
