// Stand-in name: SubscriptionSyncCoroutine's HttpClientHolder is the app's HttpClientProvider.
package unnamed

typealias HttpClientHolder = HttpClientProvider
