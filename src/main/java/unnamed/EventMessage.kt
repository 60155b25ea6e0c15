package unnamed

/** A message posted on the EventBus to the registered screens. */
class EventMessage
