// One of the common scripts every component page loads; no page calls anything in it yet.
