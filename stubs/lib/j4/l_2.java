// Stand-in for an obfuscated WorkManager worker type that FlowCollectLambda hands to its producer.
package j4;

public class l_2 {
}
