/* The upload field is a plain file input: nothing runs on the client. */
