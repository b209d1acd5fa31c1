package reactive

/**
 * The rx copy's producer (written from its users, ProducerArbiter and SubscriberProducer): what a subscriber asks
 * for n more items; the tree's stream.Producer under the copy's name.
 */
interface Producer : stream.Producer
